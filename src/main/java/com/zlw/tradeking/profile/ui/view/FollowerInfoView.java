/*
 * View contract receiving one page of followers as FollowerItem2 with total and current page
 * numbers, plus UserSubscribeView callbacks.
 */
package com.zlw.tradeking.profile.ui.view;

import com.zlw.tradeking.profile.model.FollowerItem2;
import com.zlw.tradeking.user.view.UserSubscribeView;

import java.util.List;

/**
 * 粉丝
 */
public interface FollowerInfoView extends UserSubscribeView {

    void setFollowers(int totalPage, int currentPage, List<FollowerItem2> followerItems);
}
