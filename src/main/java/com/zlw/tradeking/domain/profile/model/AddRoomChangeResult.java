package com.zlw.tradeking.domain.profile.model;

import com.zlw.tradeking.domain.GsonModel;

/**
 * Answer of adding room fee tiers; rc 0 means stored.
 */
public class AddRoomChangeResult extends GsonModel {
    /** 返回码 */
    public int rc;

    /**
     * An answer without rc also reads 0, the same as stored.
     */
    public int getRc() {
        return rc;
    }
}
