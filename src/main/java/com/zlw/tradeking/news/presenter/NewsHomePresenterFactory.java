package com.zlw.tradeking.news.presenter;

import com.zlw.tradeking.TradeKingApp;
import com.zlw.tradeking.domain.marketdata.request.LatencyRequest;
import com.zlw.tradeking.domain.marketdata.request.PositionsRequest;
import com.zlw.tradeking.domain.marketdata.request.RefreshRequest;
import com.zlw.tradeking.domain.marketdata.request.SummaryRequest;
import com.zlw.tradeking.domain.marketdata.request.WatchlistRequest;
import com.zlw.tradeking.event.EventBus;
import com.zlw.tradeking.news.mapper.TradeItemHolder;
import com.zlw.tradeking.news.mapper.TradeListMapper;

/**
 * Creates a new NewsHomePresenter on every call, passes the providers' values to its constructor
 * and then applies the members injector.
 */
public final class NewsHomePresenterFactory implements a.a.a_2<NewsHomePresenter> {
  private final a.a_2<NewsHomePresenter> presenterInjector;

  private final b.a.a_2<TradeKingApp> appProvider;

  private final b.a.a_2<PositionsRequest> recommendUseCaseProvider;

  private final b.a.a_2<RefreshRequest> dynamicUseCaseProvider;

  private final b.a.a_2<WatchlistRequest> followedDynamicUseCaseProvider;

  private final b.a.a_2<LatencyRequest> autoRefreshUseCaseProvider;

  private final b.a.a_2<SummaryRequest> carouselUseCaseProvider;

  private final b.a.a_2<TradeItemHolder> recommendUserMapperProvider;

  private final b.a.a_2<TradeListMapper> dynamicMapperProvider;

  private final b.a.a_2<EventBus> eventBusProvider;

  @Override
  public NewsHomePresenter a() {
    // Constructor injection runs first; the presenterInjector then sets fields on the finished
    // instance.
    return a.a.b_2.a(
        presenterInjector,
        new NewsHomePresenter(
            appProvider.a(),
            recommendUseCaseProvider.a(),
            dynamicUseCaseProvider.a(),
            followedDynamicUseCaseProvider.a(),
            autoRefreshUseCaseProvider.a(),
            carouselUseCaseProvider.a(),
            recommendUserMapperProvider.a(),
            dynamicMapperProvider.a(),
            eventBusProvider.a()));
  }

  private NewsHomePresenterFactory(
      a.a_2<NewsHomePresenter> presenterInjector,
      b.a.a_2<TradeKingApp> appProvider,
      b.a.a_2<PositionsRequest> recommendUseCaseProvider,
      b.a.a_2<RefreshRequest> dynamicUseCaseProvider,
      b.a.a_2<WatchlistRequest> followedDynamicUseCaseProvider,
      b.a.a_2<LatencyRequest> autoRefreshUseCaseProvider,
      b.a.a_2<SummaryRequest> carouselUseCaseProvider,
      b.a.a_2<TradeItemHolder> recommendUserMapperProvider,
      b.a.a_2<TradeListMapper> dynamicMapperProvider,
      b.a.a_2<EventBus> eventBusProvider) {
    // These asserts run only when JVM assertions are enabled, so a null provider would otherwise
    // fail later, on first use.
    assert presenterInjector != null;
    this.presenterInjector = presenterInjector;
    assert appProvider != null;
    this.appProvider = appProvider;
    assert recommendUseCaseProvider != null;
    this.recommendUseCaseProvider = recommendUseCaseProvider;
    assert dynamicUseCaseProvider != null;
    this.dynamicUseCaseProvider = dynamicUseCaseProvider;
    assert followedDynamicUseCaseProvider != null;
    this.followedDynamicUseCaseProvider = followedDynamicUseCaseProvider;
    assert autoRefreshUseCaseProvider != null;
    this.autoRefreshUseCaseProvider = autoRefreshUseCaseProvider;
    assert carouselUseCaseProvider != null;
    this.carouselUseCaseProvider = carouselUseCaseProvider;
    assert recommendUserMapperProvider != null;
    this.recommendUserMapperProvider = recommendUserMapperProvider;
    assert dynamicMapperProvider != null;
    this.dynamicMapperProvider = dynamicMapperProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * Static entry point; the constructor is private so that instances come only through here.
   */
  public static a.a.a_2<NewsHomePresenter> create(
      a.a_2<NewsHomePresenter> presenterInjector,
      b.a.a_2<TradeKingApp> appProvider,
      b.a.a_2<PositionsRequest> recommendUseCaseProvider,
      b.a.a_2<RefreshRequest> dynamicUseCaseProvider,
      b.a.a_2<WatchlistRequest> followedDynamicUseCaseProvider,
      b.a.a_2<LatencyRequest> autoRefreshUseCaseProvider,
      b.a.a_2<SummaryRequest> carouselUseCaseProvider,
      b.a.a_2<TradeItemHolder> recommendUserMapperProvider,
      b.a.a_2<TradeListMapper> dynamicMapperProvider,
      b.a.a_2<EventBus> eventBusProvider) {
    return new NewsHomePresenterFactory(
        presenterInjector,
        appProvider,
        recommendUseCaseProvider,
        dynamicUseCaseProvider,
        followedDynamicUseCaseProvider,
        autoRefreshUseCaseProvider,
        carouselUseCaseProvider,
        recommendUserMapperProvider,
        dynamicMapperProvider,
        eventBusProvider);
  }
}
