/*
 * View contract that receives one page of user listings and inherits subscribe callbacks.
 */
package com.zlw.tradeking.explore.view;

import com.zlw.tradeking.domain.activity.model.UserListPage;
import com.zlw.tradeking.user.view.UserSubscribeView;

/**
 * 用户详情
 */
public interface UserInfosView extends UserSubscribeView {
  void setUserInfos(UserListPage userListPage);
}
