/*
 * Gson-mapped reply for the list tied to my home page visibility. rc is the status, checked
 * against NORMAL (0) or NO_LOGIN (100). getnolook carries the user's current setting as text, and
 * datas holds the NoLookMyHomeResult entries.
 */
package com.zlw.tradeking.domain.profile.model;

import com.zlw.tradeking.domain.GsonModel;

import java.util.List;

public class AllNoLookMyHomeResult extends GsonModel {

    /**
     * 正常
     */
    public static final int NORMAL=0;
    /**
     * 未登录
     */
    public static final int NO_LOGIN=100;

    /**
     * code值
     */
    public int rc;

    /**
     * 用户当前的设置
     */
    public String getnolook;

    /**
     * 列表
     */
    public List<NoLookMyHomeResult> datas;

    public int getRc() {
        return rc;
    }

    public void setRc(int rc) {
        this.rc = rc;
    }

    /**
     * Bean getter for the field named getnolook, hence the doubled prefix; it returns null while
     * the field is unset.
     */
    public String getGetnolook() {
        return getnolook;
    }

    public void setGetnolook(String getnolook) {
        this.getnolook = getnolook;
    }

    public List<NoLookMyHomeResult> getDatas() {
        return datas;
    }

    public void setDatas(List<NoLookMyHomeResult> datas) {
        this.datas = datas;
    }
}
