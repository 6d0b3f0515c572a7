package com.zlw.tradeking.news.presenter;

import com.zlw.tradeking.domain.marketdata.request.BalanceRequest;
import com.zlw.tradeking.domain.social.request.RoomInfoUseCase;
import com.zlw.tradeking.event.EventBus;

/**
 * Creates a new NewsFollowPresenter for each call and then runs member injection on it.
 */
public final class NewsFollowPresenterFactory implements a.a.a_2<NewsFollowPresenter> {
  private final a.a_2<NewsFollowPresenter> presenterInjector;

  private final b.a.a_2<EventBus> eventBusProvider;

  private final b.a.a_2<RoomInfoUseCase> schedulerProvider;

  private final b.a.a_2<BalanceRequest> pidAttentionUseCaseProvider;

  @Override
  public NewsFollowPresenter a() {
    // The injector sets eventBus again after the constructor has already assigned it and
    // subscribed through it.
    return a.a.b_2.a(
        presenterInjector,
        new NewsFollowPresenter(
            eventBusProvider.a(), schedulerProvider.a(), pidAttentionUseCaseProvider.a()));
  }

  private NewsFollowPresenterFactory(
      a.a_2<NewsFollowPresenter> presenterInjector,
      b.a.a_2<EventBus> eventBusProvider,
      b.a.a_2<RoomInfoUseCase> schedulerProvider,
      b.a.a_2<BalanceRequest> pidAttentionUseCaseProvider) {
    // These checks run only with assertions enabled; otherwise a null provider fails on first use.
    assert presenterInjector != null;
    this.presenterInjector = presenterInjector;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert pidAttentionUseCaseProvider != null;
    this.pidAttentionUseCaseProvider = pidAttentionUseCaseProvider;
  }

  public static a.a.a_2<NewsFollowPresenter> create(
      a.a_2<NewsFollowPresenter> presenterInjector,
      b.a.a_2<EventBus> eventBusProvider,
      b.a.a_2<RoomInfoUseCase> schedulerProvider,
      b.a.a_2<BalanceRequest> pidAttentionUseCaseProvider) {
    return new NewsFollowPresenterFactory(
        presenterInjector, eventBusProvider, schedulerProvider, pidAttentionUseCaseProvider);
  }
}
