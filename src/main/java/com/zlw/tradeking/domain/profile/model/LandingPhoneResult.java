package com.zlw.tradeking.domain.profile.model;

import com.zlw.tradeking.domain.GsonModel;

/**
 * One phone the account is signed in on.
 */
public class LandingPhoneResult extends GsonModel {
    /** 设备ID */
    public String pid;
    /** 设备名 */
    public String ptype;
    /** 最后登录时间 */
    public long lasttime;

    /**
     * pid identifies the device. ptype is only its display name.
     */
    public String getPid() {
        return pid;
    }

    public String getPtype() {
        return ptype;
    }

    public long getLasttime() {
        return lasttime;
    }
}
