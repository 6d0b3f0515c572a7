/*
 * Gson-mapped page of the user's follow list: the return code, the current page, the page count
 * and the followed users of this page.
 */
package com.zlw.tradeking.domain.profile.model;

import com.zlw.tradeking.domain.GsonModel;
import java.util.List;

/**
 * 获取个人首页我的关注列表接口返回的数据: one page of followed users.
 */
public class AllAttenTionResult extends GsonModel {
    /** 返回码, 0 正常 */
    public int rc;
    /** 分页 */
    public int page;
    /** 总页数 */
    public int pages;
    /** 关注列表 */
    public List<AttenTionResult> datas;

    public int getRc() {
        return rc;
    }

    public int getPage() {
        return page;
    }

    /**
     * Together with getPage this tells whether a further page exists, for example page 2 of 3.
     */
    public int getPages() {
        return pages;
    }

    public List<AttenTionResult> getDatas() {
        return datas;
    }
}
