/*
 * Builds TradeInstrumentPresenter instances for Dagger. create wraps the providers in a factory
 * through the private constructor. Every get() constructs a new presenter from fresh provider
 * values and runs the members injector on it; nothing is cached here.
 */
package com.zlw.tradeking.market.presenter;

import com.zlw.tradeking.event.EventBus;
import com.zlw.tradeking.domain.lookup.request.GetLatestUserUseCase;
import com.zlw.tradeking.domain.lookup.request.GetUserUseCase;
import com.zlw.tradeking.domain.quote.usecase.RoomReportRequest;

/**
 * Provider that builds a TradeInstrumentPresenter from the four dependency providers and passes it
 * to dagger.internal.MembersInjectors.injectMembers with presenterProvider.
 */
public final class TradeInstrumentPresenterFactory implements dagger.internal.Factory<TradeInstrumentPresenter> {
  /**
   * Injector run on every presenter after its constructor has run.
   */
  private final dagger.MembersInjector<TradeInstrumentPresenter> presenterProvider;

  private final javax.inject.Provider<RoomReportRequest> tradeInstrumentUseCaseProvider;
  private final javax.inject.Provider<GetUserUseCase> quoteUseCaseProvider;
  private final javax.inject.Provider<GetLatestUserUseCase> statisticsUseCaseProvider;
  private final javax.inject.Provider<EventBus> eventBusProvider;

  /**
   * Provider values are taken in constructor order: the report request, the user use case, the
   * latest-user use case, then the event bus.
   */
  @Override
  public TradeInstrumentPresenter get() {
    return (TradeInstrumentPresenter)
        dagger.internal.MembersInjectors.injectMembers(
        presenterProvider,
        new TradeInstrumentPresenter(
            tradeInstrumentUseCaseProvider.get(),
            quoteUseCaseProvider.get(),
            statisticsUseCaseProvider.get(),
            eventBusProvider.get()));
  }

  /**
   * Private, so instances come only from create. The asserts run only with assertions enabled;
   * otherwise a null provider shows up later as a NullPointerException in get().
   */
  private TradeInstrumentPresenterFactory(
      dagger.MembersInjector<TradeInstrumentPresenter> presenterProvider,
      javax.inject.Provider<RoomReportRequest> tradeInstrumentUseCaseProvider,
      javax.inject.Provider<GetUserUseCase> quoteUseCaseProvider,
      javax.inject.Provider<GetLatestUserUseCase> statisticsUseCaseProvider,
      javax.inject.Provider<EventBus> eventBusProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert tradeInstrumentUseCaseProvider != null;
    this.tradeInstrumentUseCaseProvider = tradeInstrumentUseCaseProvider;
    assert quoteUseCaseProvider != null;
    this.quoteUseCaseProvider = quoteUseCaseProvider;
    assert statisticsUseCaseProvider != null;
    this.statisticsUseCaseProvider = statisticsUseCaseProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * Passes its arguments unchanged and in the same order to the private constructor.
   */
  public static dagger.internal.Factory<TradeInstrumentPresenter> create(
      dagger.MembersInjector<TradeInstrumentPresenter> presenterProvider,
      javax.inject.Provider<RoomReportRequest> tradeInstrumentUseCaseProvider,
      javax.inject.Provider<GetUserUseCase> quoteUseCaseProvider,
      javax.inject.Provider<GetLatestUserUseCase> statisticsUseCaseProvider,
      javax.inject.Provider<EventBus> eventBusProvider) {
    return new TradeInstrumentPresenterFactory(
        presenterProvider,
        tradeInstrumentUseCaseProvider,
        quoteUseCaseProvider,
        statisticsUseCaseProvider,
        eventBusProvider);
  }
}
