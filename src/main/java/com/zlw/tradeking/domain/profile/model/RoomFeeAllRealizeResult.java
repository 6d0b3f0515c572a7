/*
 * Page of room fee realize rows for one user. showid identifies the user, and page, pageCount and
 * ptotal describe the paging. shwoList holds the RoomFeeRealizeResult entries, and both returncode
 * and rc carry status codes.
 */
package com.zlw.tradeking.domain.profile.model;

import java.util.List;

public class RoomFeeAllRealizeResult {
    /**
     * 用户ID
     */
    public int showid;
    /**
     * 页号
     */
    public int page;
    /**
     * 页总记录数
     */
    public int pageCount;
    /**
     * 总页数
     */
    public int ptotal;
    /**
     * 列表
     */
    public List<RoomFeeRealizeResult> shwoList;
    /**
     * 标准返回码
     */
    public int returncode;

    public String oriReq;
    /**
     * 返回码
     */
    public int rc;

    public int getShowid() {
        return showid;
    }

    public void setShowid(int showid) {
        this.showid = showid;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    /**
     * pageCount counts the records on this page, and ptotal counts the pages.
     */
    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public int getPtotal() {
        return ptotal;
    }

    public void setPtotal(int ptotal) {
        this.ptotal = ptotal;
    }

    /**
     * Keep the shwoList spelling as it stands; renaming the field changes the name that
     * reflection-based mappers look for.
     */
    public List<RoomFeeRealizeResult> getShwoList() {
        return shwoList;
    }

    public void setShwoList(List<RoomFeeRealizeResult> shwoList) {
        this.shwoList = shwoList;
    }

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
     * Two status fields exist, rc and returncode, with RC_SUCCESS (0) as the success value; this
     * class does not say which of the two a reply fills.
     */
    public int getRc() {
        return rc;
    }

    public void setRc(int rc) {
        this.rc = rc;
    }
    /**
     * 返回码
     */
    public static final int RC_SUCCESS = 0;
}
