/*
 * Reply to a realize request, reduced to the status rc, which callers compare with SUCCESS (0) or
 * FEE_NOT_ENOUGH (7).
 */
package com.zlw.tradeking.domain.profile.model;

import com.zlw.tradeking.domain.GsonModel;

/**
 * 申请实现，申请收益返回的数据
 */
public class ApplyRealizeResult extends GsonModel {

    /**
     * 成功
     */
    public static final int SUCCESS=0;

    /**
     * 申请费用不足
     */
    public static final int FEE_NOT_ENOUGH=7;

    public int rc;

    public int getRc() {
        return rc;
    }

    public void setRc(int rc) {
        this.rc = rc;
    }
}
