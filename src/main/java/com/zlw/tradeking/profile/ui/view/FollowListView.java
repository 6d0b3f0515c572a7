/*
 * View contract receiving paged lists as total pages, current page and items: followings as
 * FollowerItem2, followers as FollowerItem. It also inherits UserSubscribeView callbacks.
 */
package com.zlw.tradeking.profile.ui.view;

import com.zlw.tradeking.profile.model.FollowerItem;
import com.zlw.tradeking.profile.model.FollowerItem2;
import com.zlw.tradeking.user.view.UserSubscribeView;

import java.util.List;

/**
 * 关注
 */
public interface FollowListView extends UserSubscribeView {

    void setFollowings(int totalPage, int currentPage,
                            List<FollowerItem2> followingItems);

    void setFollowers(int totalPage, int currentPage,
                      List<FollowerItem> followerItems);
}
