/*
 * View contract receiving one page of followers as FollowerItem, with total and current page
 * numbers.
 */
package com.zlw.tradeking.profile.ui.view;

import com.zlw.tradeking.profile.model.FollowerItem;
import com.zlw.tradeking.user.view.UserSubscribeView;

import java.util.List;

public interface FollowerListView extends UserSubscribeView {

    void setFollowers(int totalPage, int currentPage, List<FollowerItem> followerItems);
}
