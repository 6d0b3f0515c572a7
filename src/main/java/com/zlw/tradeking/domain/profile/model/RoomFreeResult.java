/*
 * Permission check reply with private fields. profitFlag tells whether trade info exists: 0 none,
 * 1 present, 2 other error. rc is compared with RC_SUCCESS, RC_fail or RC_cannot.
 */
package com.zlw.tradeking.domain.profile.model;

public class RoomFreeResult {
    /**
     * 是否有交易信息 0，表示没有，1表示有，2表示其他错误
     */
    private int profitFlag;

    public int getProfitFlag() {
        return profitFlag;
    }

    public void setProfitFlag(int profitFlag) {
        this.profitFlag = profitFlag;
    }

    /**
     * 返回码
     */
    private int rc;

    private String oriReq;

    public String getOriReq() {
        return oriReq;
    }

    public void setOriReq(String oriReq) {
        this.oriReq = oriReq;
    }

    /**
     * rc 0 grants access, 2 signals a problem in the online program and 5 a failed verification.
     */
    public int getRc() {
        return rc;
    }

    public void setRc(int rc) {
        this.rc = rc;
    }
    /**
     * 0 表示有权限
     */
    public static final int RC_SUCCESS = 0;
    /**
     * 2表示上线程序有问题
     */
    public static final int RC_fail = 2;
    /**
     * 表示认证不通过
     */
    public static final int RC_cannot = 5;
}
