/*
 * Builds NewsFollowPresenter instances for Dagger. get() pulls an event bus, a RoomInfoUseCase and
 * a BalanceRequest from their providers, passes them to the constructor, then runs the members
 * injector on the new object. Each get() asks every provider again, so whether instances are
 * shared depends on how those providers are scoped.
 */
package com.zlw.tradeking.news.presenter;

import com.zlw.tradeking.domain.marketdata.request.BalanceRequest;
import com.zlw.tradeking.domain.social.request.RoomInfoUseCase;
import com.zlw.tradeking.event.EventBus;

public final class NewsFollowPresenterFactory implements dagger.internal.Factory<NewsFollowPresenter> {
  private final dagger.MembersInjector<NewsFollowPresenter> presenterInjector;

  private final javax.inject.Provider<EventBus> eventBusProvider;

  private final javax.inject.Provider<RoomInfoUseCase> schedulerProvider;

  private final javax.inject.Provider<BalanceRequest> pidAttentionUseCaseProvider;

  @Override
  public NewsFollowPresenter get() {
    // Members injection runs after construction, so the injector's eventBus write replaces the
    // value the constructor stored, while the constructor's subject subscription was already made
    // with the constructor's bus.
    return dagger.internal.MembersInjectors.injectMembers(
        presenterInjector,
        new NewsFollowPresenter(
            eventBusProvider.get(), schedulerProvider.get(), pidAttentionUseCaseProvider.get()));
  }

  private NewsFollowPresenterFactory(
      dagger.MembersInjector<NewsFollowPresenter> presenterInjector,
      javax.inject.Provider<EventBus> eventBusProvider,
      javax.inject.Provider<RoomInfoUseCase> schedulerProvider,
      javax.inject.Provider<BalanceRequest> pidAttentionUseCaseProvider) {
    // These asserts only check for null when the JVM runs with assertions enabled.
    assert presenterInjector != null;
    this.presenterInjector = presenterInjector;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert pidAttentionUseCaseProvider != null;
    this.pidAttentionUseCaseProvider = pidAttentionUseCaseProvider;
  }

  public static dagger.internal.Factory<NewsFollowPresenter> create(
      dagger.MembersInjector<NewsFollowPresenter> presenterInjector,
      javax.inject.Provider<EventBus> eventBusProvider,
      javax.inject.Provider<RoomInfoUseCase> schedulerProvider,
      javax.inject.Provider<BalanceRequest> pidAttentionUseCaseProvider) {
    return new NewsFollowPresenterFactory(
        presenterInjector, eventBusProvider, schedulerProvider, pidAttentionUseCaseProvider);
  }
}
