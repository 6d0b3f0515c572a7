/*
 * Reply to removing one logged-in device, carrying only the status code rc.
 */
package com.zlw.tradeking.domain.profile.model;

import com.zlw.tradeking.domain.GsonModel;

/**
 * 删除一个登陆设备返回的数据
 */
public class DeleteLandingPhoneResult extends GsonModel {

    /**
     * 删除成功
     */
    public static final int DELETE_SUCCESS = 0;
    /**
     * 未登陆
     */
    public static final int NO_LOGIN = 1;
    /**
     * IMEI错误 （手机不一致）
     */
    public static final int IMEI_ERROR = 8;

    /**
     * 返回的json的状态
     */
    public int rc;

    /**
     * Check for DELETE_SUCCESS (0), NO_LOGIN (1) or IMEI_ERROR (8), the last meaning the phone did
     * not match.
     */
    public int getRc() {
        return rc;
    }

    public void setRc(int rc) {
        this.rc = rc;
    }
}
