/*
 * Holds one page of activity entries plus paging counters, as emitted by
 * ActivityRepository.fetchPage. It has only public fields and contains no logic.
 */
package com.zlw.tradeking.domain.activity.model;

import com.zlw.tradeking.domain.GsonModel;

import java.util.List;

public final class ActivityPage extends GsonModel {

    public List<ActivityInfo> data;

    public int rc;

    public int uid;

    /**
     * 总记录数量
     */
    public int total;

    /**
     * 当前页
     */
    public int page;

    /**
     * 总页面数
     */
    public int pageCount;
}
