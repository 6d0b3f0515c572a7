/*
 * Reply to hiding my home page from others. rc carries the status and reoper a text field.
 */
package com.zlw.tradeking.domain.profile.model;

import com.zlw.tradeking.domain.GsonModel;

/**
 * 不给别人看我的主页返回的数据
 */
public class SettingNoLookMyHomeResult extends GsonModel {

    /**
     * 更新成功
     */
    public static final int UPDATE_SUCCESS=0;
    /**
     * 数据库操作失败
     */
    public static final int SQL_ERROR=4;
    /**
     * 未登录
     */
    public static final int NO_LOGIN=100;

    /**
     * Compare rc with UPDATE_SUCCESS (0), SQL_ERROR (4) for a database failure, or NO_LOGIN (100).
     */
    public int rc;

    public String reoper;

    public int getRc() {
        return rc;
    }

    public void setRc(int rc) {
        this.rc = rc;
    }

    public String getReoper() {
        return reoper;
    }

    public void setReoper(String reoper) {
        this.reoper = reoper;
    }
}
