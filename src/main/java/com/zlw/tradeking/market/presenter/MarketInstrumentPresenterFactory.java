package com.zlw.tradeking.market.presenter;

import com.zlw.tradeking.TradeKingApp;
import com.zlw.tradeking.event.EventBus;
import com.zlw.tradeking.domain.lookup.request.GetLatestUserUseCase;
import com.zlw.tradeking.domain.lookup.request.GetUserUseCase;
import com.zlw.tradeking.domain.quote.usecase.AccountSummaryListUseCase;
import com.zlw.tradeking.domain.quote.usecase.AlertListUseCase;
import com.zlw.tradeking.domain.quote.usecase.GroupByClassUseCase;
import com.zlw.tradeking.domain.quote.usecase.QuoteUseCase;
import com.zlw.tradeking.domain.quote.usecase.RoomHistoryRequest;
import com.zlw.tradeking.domain.quote.usecase.RoomSettingRequest;

/**
 * Provider that builds a MarketInstrumentPresenter from ten dependency providers and passes it to
 * a.a.b_2.a with presenterProvider.
 */
public final class MarketInstrumentPresenterFactory implements a.a.a_2<MarketInstrumentPresenter> {
  private final a.a_2<MarketInstrumentPresenter> presenterProvider;

  private final b.a.a_2<TradeKingApp> appProvider;
  private final b.a.a_2<RoomHistoryRequest> instrumentUseCaseProvider;
  private final b.a.a_2<AccountSummaryListUseCase> trendUseCaseProvider;
  private final b.a.a_2<QuoteUseCase> positionUseCaseProvider;
  private final b.a.a_2<GetUserUseCase> quoteUseCaseProvider;
  private final b.a.a_2<AlertListUseCase> statisticsUseCaseProvider;
  private final b.a.a_2<RoomSettingRequest> instrumentListUseCaseProvider;
  private final b.a.a_2<GroupByClassUseCase> positionsUseCaseProvider;
  private final b.a.a_2<GetLatestUserUseCase> tradePositionUseCaseProvider;
  private final b.a.a_2<EventBus> eventBusProvider;

  @Override
  public MarketInstrumentPresenter a() {
    // Providers are read in constructor order; several use cases have similar names, so swapping
    // arguments would compile silently only where types match.
    return (MarketInstrumentPresenter)
        a.a.b_2.a(
        presenterProvider,
        new MarketInstrumentPresenter(
            appProvider.a(),
            instrumentUseCaseProvider.a(),
            trendUseCaseProvider.a(),
            positionUseCaseProvider.a(),
            quoteUseCaseProvider.a(),
            statisticsUseCaseProvider.a(),
            instrumentListUseCaseProvider.a(),
            positionsUseCaseProvider.a(),
            tradePositionUseCaseProvider.a(),
            eventBusProvider.a()));
  }

  /**
   * Null checks are assertions and run only when assertions are enabled.
   */
  private MarketInstrumentPresenterFactory(
      a.a_2<MarketInstrumentPresenter> presenterProvider,
      b.a.a_2<TradeKingApp> appProvider,
      b.a.a_2<RoomHistoryRequest> instrumentUseCaseProvider,
      b.a.a_2<AccountSummaryListUseCase> trendUseCaseProvider,
      b.a.a_2<QuoteUseCase> positionUseCaseProvider,
      b.a.a_2<GetUserUseCase> quoteUseCaseProvider,
      b.a.a_2<AlertListUseCase> statisticsUseCaseProvider,
      b.a.a_2<RoomSettingRequest> instrumentListUseCaseProvider,
      b.a.a_2<GroupByClassUseCase> positionsUseCaseProvider,
      b.a.a_2<GetLatestUserUseCase> tradePositionUseCaseProvider,
      b.a.a_2<EventBus> eventBusProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert appProvider != null;
    this.appProvider = appProvider;
    assert instrumentUseCaseProvider != null;
    this.instrumentUseCaseProvider = instrumentUseCaseProvider;
    assert trendUseCaseProvider != null;
    this.trendUseCaseProvider = trendUseCaseProvider;
    assert positionUseCaseProvider != null;
    this.positionUseCaseProvider = positionUseCaseProvider;
    assert quoteUseCaseProvider != null;
    this.quoteUseCaseProvider = quoteUseCaseProvider;
    assert statisticsUseCaseProvider != null;
    this.statisticsUseCaseProvider = statisticsUseCaseProvider;
    assert instrumentListUseCaseProvider != null;
    this.instrumentListUseCaseProvider = instrumentListUseCaseProvider;
    assert positionsUseCaseProvider != null;
    this.positionsUseCaseProvider = positionsUseCaseProvider;
    assert tradePositionUseCaseProvider != null;
    this.tradePositionUseCaseProvider = tradePositionUseCaseProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * Static entry point whose argument order must match the private constructor.
   */
  public static a.a.a_2<MarketInstrumentPresenter> create(
      a.a_2<MarketInstrumentPresenter> presenterProvider,
      b.a.a_2<TradeKingApp> appProvider,
      b.a.a_2<RoomHistoryRequest> instrumentUseCaseProvider,
      b.a.a_2<AccountSummaryListUseCase> trendUseCaseProvider,
      b.a.a_2<QuoteUseCase> positionUseCaseProvider,
      b.a.a_2<GetUserUseCase> quoteUseCaseProvider,
      b.a.a_2<AlertListUseCase> statisticsUseCaseProvider,
      b.a.a_2<RoomSettingRequest> instrumentListUseCaseProvider,
      b.a.a_2<GroupByClassUseCase> positionsUseCaseProvider,
      b.a.a_2<GetLatestUserUseCase> tradePositionUseCaseProvider,
      b.a.a_2<EventBus> eventBusProvider) {
    return new MarketInstrumentPresenterFactory(
        presenterProvider,
        appProvider,
        instrumentUseCaseProvider,
        trendUseCaseProvider,
        positionUseCaseProvider,
        quoteUseCaseProvider,
        statisticsUseCaseProvider,
        instrumentListUseCaseProvider,
        positionsUseCaseProvider,
        tradePositionUseCaseProvider,
        eventBusProvider);
  }
}
