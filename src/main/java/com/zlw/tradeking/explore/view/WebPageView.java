package com.zlw.tradeking.explore.view;

import com.zlw.tradeking.base.MvpView;

/**
 * Callbacks from ExploreHomePresenter to a fragment that hosts a WebView.
 */
public interface WebPageView extends MvpView {
  /**
   * 首页url返回
   * @param url home url
   */
  void setHomeUrl(String url);

  /**
   * 设置特定 内容
   * @param url url
   */
  void setMatchUrl(String url);

  /**
   * 结束加载状态，允许返回
   */
  void finishLoading();
}
