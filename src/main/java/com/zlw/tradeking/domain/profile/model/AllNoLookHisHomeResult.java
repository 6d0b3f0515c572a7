/*
 * Reply listing the users who may not view my home page. rc is the status, getnolook is a text
 * field and datas carries the NoLookHisHomeResult entries.
 */
package com.zlw.tradeking.domain.profile.model;

import com.zlw.tradeking.domain.GsonModel;

import java.util.List;

/**
 * 查看所有不给他看我的主页（不让他看我的主页）
 */
public class AllNoLookHisHomeResult extends GsonModel  {

    /**
     * 正常
     */
    public static final int NORMAL = 0;
    /**
     * 未登录
     */
    public static final int NO_LOGIN = 100;


    /**
     * NORMAL (0) means success and NO_LOGIN (100) means the session is not logged in.
     */
    public int rc;
    public String getnolook;

    public List<NoLookHisHomeResult> datas;

    public int getRc() {
        return rc;
    }

    public void setRc(int rc) {
        this.rc = rc;
    }

    /**
     * The accessor repeats the get prefix because the field itself is named getnolook.
     */
    public String getGetnolook() {
        return getnolook;
    }

    public void setGetnolook(String getnolook) {
        this.getnolook = getnolook;
    }

    public List<NoLookHisHomeResult> getDatas() {
        return datas;
    }

    public void setDatas(List<NoLookHisHomeResult> datas) {
        this.datas = datas;
    }
}
