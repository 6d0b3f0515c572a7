/*
 * Dagger provider for MarketInstrumentPresenter. create keeps a members injector and one provider
 * for each constructor parameter. Each get() asks every provider for a value, passes the values to
 * the constructor in its parameter order, and runs the injector on the new presenter before
 * returning it. A new presenter is built on every call; whether its use cases are shared depends
 * on what the providers return.
 */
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
 * dagger.internal.MembersInjectors.injectMembers with presenterProvider.
 */
public final class MarketInstrumentPresenterFactory implements dagger.internal.Factory<MarketInstrumentPresenter> {
  /**
   * MembersInjector applied to each new presenter after its constructor has run.
   */
  private final dagger.MembersInjector<MarketInstrumentPresenter> presenterProvider;

  /**
   * One provider per MarketInstrumentPresenter constructor parameter, listed in the same order as
   * that constructor.
   */
  private final javax.inject.Provider<TradeKingApp> appProvider;
  private final javax.inject.Provider<RoomHistoryRequest> instrumentUseCaseProvider;
  private final javax.inject.Provider<AccountSummaryListUseCase> trendUseCaseProvider;
  private final javax.inject.Provider<QuoteUseCase> positionUseCaseProvider;
  private final javax.inject.Provider<GetUserUseCase> quoteUseCaseProvider;
  private final javax.inject.Provider<AlertListUseCase> statisticsUseCaseProvider;
  private final javax.inject.Provider<RoomSettingRequest> instrumentListUseCaseProvider;
  private final javax.inject.Provider<GroupByClassUseCase> positionsUseCaseProvider;
  private final javax.inject.Provider<GetLatestUserUseCase> tradePositionUseCaseProvider;
  private final javax.inject.Provider<EventBus> eventBusProvider;

  /**
   * Each provider is asked once per call, so two get() calls give two presenter instances, whose
   * use cases are shared only if the providers return the same objects.
   */
  @Override
  public MarketInstrumentPresenter get() {
    return (MarketInstrumentPresenter)
        dagger.internal.MembersInjectors.injectMembers(
        presenterProvider,
        new MarketInstrumentPresenter(
            appProvider.get(),
            instrumentUseCaseProvider.get(),
            trendUseCaseProvider.get(),
            positionUseCaseProvider.get(),
            quoteUseCaseProvider.get(),
            statisticsUseCaseProvider.get(),
            instrumentListUseCaseProvider.get(),
            positionsUseCaseProvider.get(),
            tradePositionUseCaseProvider.get(),
            eventBusProvider.get()));
  }

  /**
   * Private, so instances come only from create. The asserts check for null only when the JVM runs
   * with assertions enabled; otherwise a null provider fails later inside get() with a
   * NullPointerException.
   */
  private MarketInstrumentPresenterFactory(
      dagger.MembersInjector<MarketInstrumentPresenter> presenterProvider,
      javax.inject.Provider<TradeKingApp> appProvider,
      javax.inject.Provider<RoomHistoryRequest> instrumentUseCaseProvider,
      javax.inject.Provider<AccountSummaryListUseCase> trendUseCaseProvider,
      javax.inject.Provider<QuoteUseCase> positionUseCaseProvider,
      javax.inject.Provider<GetUserUseCase> quoteUseCaseProvider,
      javax.inject.Provider<AlertListUseCase> statisticsUseCaseProvider,
      javax.inject.Provider<RoomSettingRequest> instrumentListUseCaseProvider,
      javax.inject.Provider<GroupByClassUseCase> positionsUseCaseProvider,
      javax.inject.Provider<GetLatestUserUseCase> tradePositionUseCaseProvider,
      javax.inject.Provider<EventBus> eventBusProvider) {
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
   * The only way to obtain this factory; it passes its arguments unchanged and in the same order
   * to the private constructor.
   */
  public static dagger.internal.Factory<MarketInstrumentPresenter> create(
      dagger.MembersInjector<MarketInstrumentPresenter> presenterProvider,
      javax.inject.Provider<TradeKingApp> appProvider,
      javax.inject.Provider<RoomHistoryRequest> instrumentUseCaseProvider,
      javax.inject.Provider<AccountSummaryListUseCase> trendUseCaseProvider,
      javax.inject.Provider<QuoteUseCase> positionUseCaseProvider,
      javax.inject.Provider<GetUserUseCase> quoteUseCaseProvider,
      javax.inject.Provider<AlertListUseCase> statisticsUseCaseProvider,
      javax.inject.Provider<RoomSettingRequest> instrumentListUseCaseProvider,
      javax.inject.Provider<GroupByClassUseCase> positionsUseCaseProvider,
      javax.inject.Provider<GetLatestUserUseCase> tradePositionUseCaseProvider,
      javax.inject.Provider<EventBus> eventBusProvider) {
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
