/*
 * Gson-mapped reply for the follower list of the profile page. rc holds the status, which callers
 * compare with SUCCESS (0) or NO_LOGIN (100). page and pages describe the paging, and datas
 * carries one page of FollowerInfo entries.
 */
package com.zlw.tradeking.domain.profile.model;

import com.zlw.tradeking.domain.GsonModel;

import java.util.List;

/**
 * 获取个人首页我的关注列表接口返回的数据
 */
public class AllFollowersResult extends GsonModel {

    /**
     * 成功
     */
    public static final int SUCCESS=0;

    /**
     * 未登录
     */
    public static final int NO_LOGIN=100;
    /**
     * 返回的code值
     */
    public int rc;

    /**
     * 分页
     */
    public int page;
    /**
     * 总页数
     */
    public int pages;
    /**
     * 关注者列表
     */
    public List<FollowerInfo> datas;

    public int getRc() {
        return rc;
    }

    public void setRc(int rc) {
        this.rc = rc;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    /**
     * Returns the held list itself, not a copy, so changes through it show in this object; it is
     * null until something assigns it.
     */
    public List<FollowerInfo> getDatas() {
        return datas;
    }

    public void setDatas(List<FollowerInfo> datas) {
        this.datas = datas;
    }
}
