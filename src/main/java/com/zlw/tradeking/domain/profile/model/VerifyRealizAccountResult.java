package com.zlw.tradeking.domain.profile.model;

import com.zlw.tradeking.domain.GsonModel;

/**
 * Whether the fees can be realized now; rc 0 means yes.
 */
public class VerifyRealizAccountResult extends GsonModel {
    /** 返回码 */
    public int rc;

    /**
     * 0 means the fees can be realized now. A missing rc also reads 0.
     */
    public int getRc() {
        return rc;
    }
}
