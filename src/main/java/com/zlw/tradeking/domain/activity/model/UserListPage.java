/*
 * Holds one page of UserProfile entries together with paging counters. It is a data container
 * without behaviour.
 */
package com.zlw.tradeking.domain.activity.model;

import com.zlw.tradeking.domain.GsonModel;

import java.util.List;

public final class UserListPage extends GsonModel {

    public List<UserProfile> datas;

    public int page;

    public int ptotal;

    public int rc;

    public int rows;
}
