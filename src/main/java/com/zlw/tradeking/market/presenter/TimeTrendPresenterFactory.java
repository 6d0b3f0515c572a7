package com.zlw.tradeking.market.presenter;

import com.zlw.tradeking.TradeKingApp;
import com.zlw.tradeking.event.EventBus;
import com.zlw.tradeking.domain.lookup.request.GetItemListUseCase;
import com.zlw.tradeking.domain.lookup.request.GetUserListUseCase;
import com.zlw.tradeking.domain.lookup.request.SessionUseCase;
import com.zlw.tradeking.domain.lookup.request.SymbolLookupRequest;

/**
 * Provider that builds a TimeTrendPresenter from one instance of each dependency and passes it to
 * a.a.b_2.a together with presenterProvider.
 */
public final class TimeTrendPresenterFactory implements a.a.a_2<TimeTrendPresenter> {
  private final a.a_2<TimeTrendPresenter> presenterProvider;

  private final b.a.a_2<TradeKingApp> appProvider;
  private final b.a.a_2<GetItemListUseCase> tradeTimeUseCaseProvider;
  private final b.a.a_2<GetUserListUseCase> timeTrendUseCaseProvider;
  private final b.a.a_2<SymbolLookupRequest> digitsUseCaseProvider;
  private final b.a.a_2<SessionUseCase> settingsUseCaseProvider;
  private final b.a.a_2<EventBus> eventBusProvider;

  @Override
  public TimeTrendPresenter a() {
    // Each call fetches fresh values from every provider, in the same order as the presenter
    // constructor takes them.
    return (TimeTrendPresenter)
        a.a.b_2.a(
        presenterProvider,
        new TimeTrendPresenter(
            appProvider.a(),
            tradeTimeUseCaseProvider.a(),
            timeTrendUseCaseProvider.a(),
            digitsUseCaseProvider.a(),
            settingsUseCaseProvider.a(),
            eventBusProvider.a()));
  }

  /**
   * Asserts only fire when assertions are enabled; otherwise a null provider fails later inside
   * a().
   */
  private TimeTrendPresenterFactory(
      a.a_2<TimeTrendPresenter> presenterProvider,
      b.a.a_2<TradeKingApp> appProvider,
      b.a.a_2<GetItemListUseCase> tradeTimeUseCaseProvider,
      b.a.a_2<GetUserListUseCase> timeTrendUseCaseProvider,
      b.a.a_2<SymbolLookupRequest> digitsUseCaseProvider,
      b.a.a_2<SessionUseCase> settingsUseCaseProvider,
      b.a.a_2<EventBus> eventBusProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert appProvider != null;
    this.appProvider = appProvider;
    assert tradeTimeUseCaseProvider != null;
    this.tradeTimeUseCaseProvider = tradeTimeUseCaseProvider;
    assert timeTrendUseCaseProvider != null;
    this.timeTrendUseCaseProvider = timeTrendUseCaseProvider;
    assert digitsUseCaseProvider != null;
    this.digitsUseCaseProvider = digitsUseCaseProvider;
    assert settingsUseCaseProvider != null;
    this.settingsUseCaseProvider = settingsUseCaseProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * Static entry point; the argument order must match the private constructor exactly because
   * several parameters share generic shapes.
   */
  public static a.a.a_2<TimeTrendPresenter> create(
      a.a_2<TimeTrendPresenter> presenterProvider,
      b.a.a_2<TradeKingApp> appProvider,
      b.a.a_2<GetItemListUseCase> tradeTimeUseCaseProvider,
      b.a.a_2<GetUserListUseCase> timeTrendUseCaseProvider,
      b.a.a_2<SymbolLookupRequest> digitsUseCaseProvider,
      b.a.a_2<SessionUseCase> settingsUseCaseProvider,
      b.a.a_2<EventBus> eventBusProvider) {
    return new TimeTrendPresenterFactory(
        presenterProvider,
        appProvider,
        tradeTimeUseCaseProvider,
        timeTrendUseCaseProvider,
        digitsUseCaseProvider,
        settingsUseCaseProvider,
        eventBusProvider);
  }
}
