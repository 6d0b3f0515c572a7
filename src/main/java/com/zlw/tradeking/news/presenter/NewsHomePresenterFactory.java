/*
 * Builds NewsHomePresenter instances for Dagger. get() pulls the app, five request use cases, two
 * mappers and the event bus from their providers, passes them to the constructor in order, then
 * runs the members injector on the result. Each get() asks every provider again, so whether the
 * mappers and use cases are shared between presenters depends on how those providers are scoped.
 */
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

public final class NewsHomePresenterFactory implements dagger.internal.Factory<NewsHomePresenter> {
  private final dagger.MembersInjector<NewsHomePresenter> presenterInjector;

  private final javax.inject.Provider<TradeKingApp> appProvider;

  private final javax.inject.Provider<PositionsRequest> recommendUseCaseProvider;

  private final javax.inject.Provider<RefreshRequest> dynamicUseCaseProvider;

  /**
   * Despite its name, this provider supplies the WatchlistRequest that the presenter stores as
   * innerdataDynamicUseCase and runs in loadDynamics.
   */
  private final javax.inject.Provider<WatchlistRequest> followedDynamicUseCaseProvider;

  private final javax.inject.Provider<LatencyRequest> autoRefreshUseCaseProvider;

  private final javax.inject.Provider<SummaryRequest> carouselUseCaseProvider;

  /**
   * The mapper from this provider has its index field written by loadRecommendUsers, so it matters
   * whether the provider hands out one shared instance.
   */
  private final javax.inject.Provider<TradeItemHolder> recommendUserMapperProvider;

  private final javax.inject.Provider<TradeListMapper> dynamicMapperProvider;

  private final javax.inject.Provider<EventBus> eventBusProvider;

  @Override
  public NewsHomePresenter get() {
    // Construction comes first and members injection second, so anything the injector sets
    // overrides what the constructor assigned.
    return dagger.internal.MembersInjectors.injectMembers(
        presenterInjector,
        new NewsHomePresenter(
            appProvider.get(),
            recommendUseCaseProvider.get(),
            dynamicUseCaseProvider.get(),
            followedDynamicUseCaseProvider.get(),
            autoRefreshUseCaseProvider.get(),
            carouselUseCaseProvider.get(),
            recommendUserMapperProvider.get(),
            dynamicMapperProvider.get(),
            eventBusProvider.get()));
  }

  private NewsHomePresenterFactory(
      dagger.MembersInjector<NewsHomePresenter> presenterInjector,
      javax.inject.Provider<TradeKingApp> appProvider,
      javax.inject.Provider<PositionsRequest> recommendUseCaseProvider,
      javax.inject.Provider<RefreshRequest> dynamicUseCaseProvider,
      javax.inject.Provider<WatchlistRequest> followedDynamicUseCaseProvider,
      javax.inject.Provider<LatencyRequest> autoRefreshUseCaseProvider,
      javax.inject.Provider<SummaryRequest> carouselUseCaseProvider,
      javax.inject.Provider<TradeItemHolder> recommendUserMapperProvider,
      javax.inject.Provider<TradeListMapper> dynamicMapperProvider,
      javax.inject.Provider<EventBus> eventBusProvider) {
    // These asserts only check for null when the JVM runs with assertions enabled.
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
   * The static create is the only way to get a factory, because the constructor is private.
   */
  public static dagger.internal.Factory<NewsHomePresenter> create(
      dagger.MembersInjector<NewsHomePresenter> presenterInjector,
      javax.inject.Provider<TradeKingApp> appProvider,
      javax.inject.Provider<PositionsRequest> recommendUseCaseProvider,
      javax.inject.Provider<RefreshRequest> dynamicUseCaseProvider,
      javax.inject.Provider<WatchlistRequest> followedDynamicUseCaseProvider,
      javax.inject.Provider<LatencyRequest> autoRefreshUseCaseProvider,
      javax.inject.Provider<SummaryRequest> carouselUseCaseProvider,
      javax.inject.Provider<TradeItemHolder> recommendUserMapperProvider,
      javax.inject.Provider<TradeListMapper> dynamicMapperProvider,
      javax.inject.Provider<EventBus> eventBusProvider) {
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
