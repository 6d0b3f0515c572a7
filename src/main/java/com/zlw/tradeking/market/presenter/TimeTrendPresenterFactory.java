/*
 * Dagger provider for TimeTrendPresenter. create keeps a members injector and six dependency
 * providers. Each get() builds a new presenter from one value of each provider, in the
 * constructor's parameter order, and applies the injector to it before returning.
 */
package com.zlw.tradeking.market.presenter;

import com.zlw.tradeking.TradeKingApp;
import com.zlw.tradeking.event.EventBus;
import com.zlw.tradeking.domain.lookup.request.GetItemListUseCase;
import com.zlw.tradeking.domain.lookup.request.GetUserListUseCase;
import com.zlw.tradeking.domain.lookup.request.SessionUseCase;
import com.zlw.tradeking.domain.lookup.request.SymbolLookupRequest;

/**
 * Provider that builds a TimeTrendPresenter from one instance of each dependency and passes it to
 * dagger.internal.MembersInjectors.injectMembers together with presenterProvider.
 */
public final class TimeTrendPresenterFactory implements dagger.internal.Factory<TimeTrendPresenter> {
  /**
   * MembersInjector applied to every new presenter after its constructor has run.
   */
  private final dagger.MembersInjector<TimeTrendPresenter> presenterProvider;

  /**
   * Providers matching the six TimeTrendPresenter constructor parameters one for one, in the same
   * order.
   */
  private final javax.inject.Provider<TradeKingApp> appProvider;
  private final javax.inject.Provider<GetItemListUseCase> tradeTimeUseCaseProvider;
  private final javax.inject.Provider<GetUserListUseCase> timeTrendUseCaseProvider;
  private final javax.inject.Provider<SymbolLookupRequest> digitsUseCaseProvider;
  private final javax.inject.Provider<SessionUseCase> settingsUseCaseProvider;
  private final javax.inject.Provider<EventBus> eventBusProvider;

  /**
   * Every call asks each provider again and constructs a new presenter, so two get() calls never
   * return the same instance.
   */
  @Override
  public TimeTrendPresenter get() {
    return (TimeTrendPresenter)
        dagger.internal.MembersInjectors.injectMembers(
        presenterProvider,
        new TimeTrendPresenter(
            appProvider.get(),
            tradeTimeUseCaseProvider.get(),
            timeTrendUseCaseProvider.get(),
            digitsUseCaseProvider.get(),
            settingsUseCaseProvider.get(),
            eventBusProvider.get()));
  }

  /**
   * Asserts only fire when assertions are enabled; otherwise a null provider fails later inside
   * get().
   */
  private TimeTrendPresenterFactory(
      dagger.MembersInjector<TimeTrendPresenter> presenterProvider,
      javax.inject.Provider<TradeKingApp> appProvider,
      javax.inject.Provider<GetItemListUseCase> tradeTimeUseCaseProvider,
      javax.inject.Provider<GetUserListUseCase> timeTrendUseCaseProvider,
      javax.inject.Provider<SymbolLookupRequest> digitsUseCaseProvider,
      javax.inject.Provider<SessionUseCase> settingsUseCaseProvider,
      javax.inject.Provider<EventBus> eventBusProvider) {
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
   * The only public way to build this factory; it passes its arguments unchanged to the private
   * constructor.
   */
  public static dagger.internal.Factory<TimeTrendPresenter> create(
      dagger.MembersInjector<TimeTrendPresenter> presenterProvider,
      javax.inject.Provider<TradeKingApp> appProvider,
      javax.inject.Provider<GetItemListUseCase> tradeTimeUseCaseProvider,
      javax.inject.Provider<GetUserListUseCase> timeTrendUseCaseProvider,
      javax.inject.Provider<SymbolLookupRequest> digitsUseCaseProvider,
      javax.inject.Provider<SessionUseCase> settingsUseCaseProvider,
      javax.inject.Provider<EventBus> eventBusProvider) {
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
