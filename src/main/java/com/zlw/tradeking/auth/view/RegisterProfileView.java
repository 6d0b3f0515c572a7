/*
 * Single callback that delivers the UpdateUserInfoResult of a profile update to the screen.
 */
package com.zlw.tradeking.auth.view;

import com.zlw.tradeking.base.MvpView;
import com.zlw.tradeking.domain.profile.model.UpdateUserInfoResult;

/**
 * 注册的view
 */
public interface RegisterProfileView extends MvpView {
  void showUpdateResult(UpdateUserInfoResult result);
}
