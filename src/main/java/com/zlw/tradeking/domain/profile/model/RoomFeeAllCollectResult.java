/*
 * Gson-mapped page of collected room fee records. page, count and ptotal describe the paging, and
 * olist holds the RoomFeeCollectResult rows. returncode carries the status, and RC_SUCCESS (0)
 * marks success.
 */
package com.zlw.tradeking.domain.profile.model;

import com.zlw.tradeking.domain.GsonModel;

import java.util.List;

public class RoomFeeAllCollectResult extends GsonModel {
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
    public List<RoomFeeCollectResult> olist;
    /**
     * 标准返回码
     */
    public int returncode;

    /**
     * oriReq has no documented meaning here; it is stored and returned as given.
     */
    public String oriReq;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    /**
     * count is the number of records on this page, while ptotal is the number of pages, so the two
     * must not be swapped when paging.
     */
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

    public List<RoomFeeCollectResult> getOlist() {
        return olist;
    }

    public void setOlist(List<RoomFeeCollectResult> olist) {
        this.olist = olist;
    }

    /**
     * Status sits in returncode, not in an rc field, so compare this value with RC_SUCCESS.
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
