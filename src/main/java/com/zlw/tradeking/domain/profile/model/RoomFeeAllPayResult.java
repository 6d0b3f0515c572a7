/*
 * Page of paid room fee records with the same layout as the collect result: paging counters, an
 * olist of RoomFeePayResult rows and returncode as status. Unlike that result, it does not extend
 * GsonModel.
 */
package com.zlw.tradeking.domain.profile.model;

import java.util.List;

public class RoomFeeAllPayResult {
    /**
     * 页号
     */
    public int page;
    /**
     * 页总记录数
     */
    public int count;
    /**
     * 总页数
     */
    public int ptotal;
    /**
     * 列表
     */
    public List<RoomFeePayResult> olist;
    /**
     * 标准返回码
     */
    public int returncode;

    public String oriReq;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getPtotal() {
        return ptotal;
    }

    public void setPtotal(int ptotal) {
        this.ptotal = ptotal;
    }

    /**
     * Returns the held list reference; it is null until assigned.
     */
    public List<RoomFeePayResult> getOlist() {
        return olist;
    }

    public void setOlist(List<RoomFeePayResult> olist) {
        this.olist = olist;
    }

    /**
     * Compare returncode with RC_SUCCESS (0); this class has no rc field.
     */
    public int getReturncode() {
        return returncode;
    }

    public void setReturncode(int returncode) {
        this.returncode = returncode;
    }

    public String getOriReq() {
        return oriReq;
    }

    public void setOriReq(String oriReq) {
        this.oriReq = oriReq;
    }
    /**
     * 返回码
     */
    public static final int RC_SUCCESS = 0;
}
