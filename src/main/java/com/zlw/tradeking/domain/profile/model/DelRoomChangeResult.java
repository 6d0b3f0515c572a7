package com.zlw.tradeking.domain.profile.model;

import com.zlw.tradeking.domain.GsonModel;

/**
 * Answer of deleting the room fee tiers; rc 0 means deleted.
 */
public class DelRoomChangeResult extends GsonModel {
    /** 返回码 */
    public int rc;

    /**
     * An answer without rc also reads 0, the same as deleted.
     */
    public int getRc() {
        return rc;
    }
}
