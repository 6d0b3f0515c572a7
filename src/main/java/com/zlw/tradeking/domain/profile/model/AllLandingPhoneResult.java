/*
 * Reply listing the phones logged in to the account: datas holds one LandingPhoneResult per device
 * and rc holds the status code.
 */
package com.zlw.tradeking.domain.profile.model;

import com.zlw.tradeking.domain.GsonModel;

import java.util.List;

/**
 * 查询所有登录手机，返回的结果
 */
public class AllLandingPhoneResult extends GsonModel {

    /**
     * 正常返回
     */
    public static final int NORMAL = 0;
    /**
     * 未登陆
     */
    public static final int NO_LOGIN = 1;

    /**
     * 返回型
     */
    public List<LandingPhoneResult> datas;

    /**
     * 返回的json的值
     */
    public int rc;

    public List<LandingPhoneResult> getDatas() {
        return datas;
    }

    public void setDatas(List<LandingPhoneResult> datas) {
        this.datas = datas;
    }

    /**
     * Compare rc with NORMAL or NO_LOGIN from this class; its not-logged-in value is 1, not the
     * 100 used by several sibling results.
     */
    public int getRc() {
        return rc;
    }

    public void setRc(int rc) {
        this.rc = rc;
    }
}
