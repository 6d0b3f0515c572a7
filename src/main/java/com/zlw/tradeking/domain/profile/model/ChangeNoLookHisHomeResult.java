/*
 * Reply to blocking a user again. rc is the status: UPDATE_SUCCESS (0), PARAMETER_ERROR (5) or
 * NO_LOGIN (100). reoper is returned as a text field.
 */
package com.zlw.tradeking.domain.profile.model;

import com.zlw.tradeking.domain.GsonModel;

/**
 * 再次屏蔽用户，屏蔽一个用户返回的数据
 */
public class ChangeNoLookHisHomeResult extends GsonModel {

    /**
     * 更新成功
     */
    public static final int UPDATE_SUCCESS = 0;
    /**
     * 参数错误
     */
    public static final int PARAMETER_ERROR = 5;
    /**
     * 未登录
     */
    public static final int NO_LOGIN = 100;

    public int rc;

    public String reoper;

    public int getRc() {
        return rc;
    }

    public void setRc(int rc) {
        this.rc = rc;
    }

    /**
     * Returns reoper as stored; it stays null until set.
     */
    public String getReoper() {
        return reoper;
    }

    public void setReoper(String reoper) {
        this.reoper = reoper;
    }
}
