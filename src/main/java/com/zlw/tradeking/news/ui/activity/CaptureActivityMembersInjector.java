/*
 * Fills a CaptureActivity's injected fields from three providers: the event bus and the presenter
 * go through the base activity injectors, and the Navigator is assigned directly to dataManager.
 * Instances come only from create, because the constructor is private.
 */
package com.zlw.tradeking.news.ui.activity;

import com.zlw.tradeking.base.BaseActivityMembersInjector;
import com.zlw.tradeking.base.BaseMvpActivityMembersInjector;
import com.zlw.tradeking.event.EventBus;
import com.zlw.tradeking.navigation.Navigator;
import com.zlw.tradeking.news.presenter.TradeNewsPresenter;

public final class CaptureActivityMembersInjector implements dagger.MembersInjector<CaptureActivity> {
  private final javax.inject.Provider<EventBus> helperProvider;
  private final javax.inject.Provider<Navigator> newsNavigatorProvider;
  private final javax.inject.Provider<TradeNewsPresenter> newsRepositoryProvider;

  private CaptureActivityMembersInjector(
      javax.inject.Provider<EventBus> helperProvider,
      javax.inject.Provider<Navigator> newsNavigatorProvider,
      javax.inject.Provider<TradeNewsPresenter> newsRepositoryProvider) {
    // These asserts run only when Java assertions are enabled; otherwise null providers pass here
    // and throw a NullPointerException later, when get() is called on them.
    assert helperProvider != null;
    this.helperProvider = helperProvider;
    assert newsNavigatorProvider != null;
    this.newsNavigatorProvider = newsNavigatorProvider;
    assert newsRepositoryProvider != null;
    this.newsRepositoryProvider = newsRepositoryProvider;
  }

  @Override
  public void injectMembers(CaptureActivity instance) {
    // Rejects null before any provider is consulted, so nothing is half-injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked for its value at injection time, not when the injector is created.
    BaseActivityMembersInjector.injectEventBus(instance, helperProvider);
    instance.dataManager = newsNavigatorProvider.get();
    BaseMvpActivityMembersInjector.injectPresenter(instance, newsRepositoryProvider);
  }

  public static dagger.MembersInjector<CaptureActivity> create(
      javax.inject.Provider<EventBus> helperProvider,
      javax.inject.Provider<Navigator> newsNavigatorProvider,
      javax.inject.Provider<TradeNewsPresenter> newsRepositoryProvider) {
    return new CaptureActivityMembersInjector(helperProvider, newsNavigatorProvider, newsRepositoryProvider);  
  }
}
