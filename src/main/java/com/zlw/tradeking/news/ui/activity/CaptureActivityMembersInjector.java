package com.zlw.tradeking.news.ui.activity;

import com.zlw.tradeking.base.BaseActivityMembersInjector;
import com.zlw.tradeking.base.BaseMvpActivityMembersInjector;
import com.zlw.tradeking.event.EventBus;
import com.zlw.tradeking.navigation.Navigator;
import com.zlw.tradeking.news.presenter.TradeNewsPresenter;

/**
 * Injects the event bus, the navigator as dataManager, and the presenter, in that order.
 */
public final class CaptureActivityMembersInjector implements a.a_2<CaptureActivity> {
  private final b.a.a_2<EventBus> helperProvider;
  private final b.a.a_2<Navigator> newsNavigatorProvider;
  private final b.a.a_2<TradeNewsPresenter> newsRepositoryProvider;

  private CaptureActivityMembersInjector(
      b.a.a_2<EventBus> helperProvider,
      b.a.a_2<Navigator> newsNavigatorProvider,
      b.a.a_2<TradeNewsPresenter> newsRepositoryProvider) {
    // These checks run only when assertions are enabled.
    assert helperProvider != null;
    this.helperProvider = helperProvider;
    assert newsNavigatorProvider != null;
    this.newsNavigatorProvider = newsNavigatorProvider;
    assert newsRepositoryProvider != null;
    this.newsRepositoryProvider = newsRepositoryProvider;
  }

  @Override
  public void a(CaptureActivity instance) {
    // A null instance always throws instead of partly injecting.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectHelper(instance, helperProvider);
    instance.dataManager = newsNavigatorProvider.a();
    BaseMvpActivityMembersInjector.injectPresenter(instance, newsRepositoryProvider);
  }

  public static a.a_2<CaptureActivity> create(
      b.a.a_2<EventBus> helperProvider,
      b.a.a_2<Navigator> newsNavigatorProvider,
      b.a.a_2<TradeNewsPresenter> newsRepositoryProvider) {
    return new CaptureActivityMembersInjector(helperProvider, newsNavigatorProvider, newsRepositoryProvider);  
  }
}
