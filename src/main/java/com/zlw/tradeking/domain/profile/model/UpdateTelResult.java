/*
 * Reply to changing the user's phone number. It holds the tel value and the status rc, checked
 * against RC_SUCCESS (0) or RC_FAIL (4).
 */
package com.zlw.tradeking.domain.profile.model;

import com.zlw.tradeking.domain.GsonModel;

/**
 * 修改用户电话号码
 */
public class UpdateTelResult extends GsonModel {

    /**
     * 未登陆
     */
    public static final int RC_FAIL = 4;
    /**
     * 修改成功
     */
    public static final int RC_SUCCESS = 0;
    /**
     * 用户电话号码
     */
    public String tel;


    public int rc;

    public int getRc() {
        return rc;
    }

    public void setRc(int rc) {
        this.rc = rc;
    }

    /**
     * tel is returned as stored and is null until set.
     */
    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }
}
