package com.zlw.tradeking.market.presenter;

import com.zlw.tradeking.event.EventBus;
import com.zlw.tradeking.domain.lookup.request.GetLatestUserUseCase;
import com.zlw.tradeking.domain.lookup.request.GetUserUseCase;
import com.zlw.tradeking.domain.quote.usecase.RoomReportRequest;

/**
 * Provider that builds a TradeInstrumentPresenter from the four dependency providers and passes it
 * to a.a.b_2.a with presenterProvider.
 */
public final class TradeInstrumentPresenterFactory implements a.a.a_2<TradeInstrumentPresenter> {
  private final a.a_2<TradeInstrumentPresenter> presenterProvider;

  private final b.a.a_2<RoomReportRequest> tradeInstrumentUseCaseProvider;
  private final b.a.a_2<GetUserUseCase> quoteUseCaseProvider;
  private final b.a.a_2<GetLatestUserUseCase> statisticsUseCaseProvider;
  private final b.a.a_2<EventBus> eventBusProvider;

  @Override
  public TradeInstrumentPresenter a() {
    // New presenter per call; every provider is queried in constructor order.
    return (TradeInstrumentPresenter)
        a.a.b_2.a(
        presenterProvider,
        new TradeInstrumentPresenter(
            tradeInstrumentUseCaseProvider.a(),
            quoteUseCaseProvider.a(),
            statisticsUseCaseProvider.a(),
            eventBusProvider.a()));
  }

  /**
   * Null checks are assertions, so they only run when assertions are enabled.
   */
  private TradeInstrumentPresenterFactory(
      a.a_2<TradeInstrumentPresenter> presenterProvider,
      b.a.a_2<RoomReportRequest> tradeInstrumentUseCaseProvider,
      b.a.a_2<GetUserUseCase> quoteUseCaseProvider,
      b.a.a_2<GetLatestUserUseCase> statisticsUseCaseProvider,
      b.a.a_2<EventBus> eventBusProvider) {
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
   * Static entry point whose argument order must match the private constructor.
   */
  public static a.a.a_2<TradeInstrumentPresenter> create(
      a.a_2<TradeInstrumentPresenter> presenterProvider,
      b.a.a_2<RoomReportRequest> tradeInstrumentUseCaseProvider,
      b.a.a_2<GetUserUseCase> quoteUseCaseProvider,
      b.a.a_2<GetLatestUserUseCase> statisticsUseCaseProvider,
      b.a.a_2<EventBus> eventBusProvider) {
    return new TradeInstrumentPresenterFactory(
        presenterProvider,
        tradeInstrumentUseCaseProvider,
        quoteUseCaseProvider,
        statisticsUseCaseProvider,
        eventBusProvider);
  }
}
