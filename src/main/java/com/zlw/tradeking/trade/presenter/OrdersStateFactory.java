/*
 * Builds JoinRoomPresenter instances for Dagger. Each get() takes a value from five use-case
 * providers and passes them positionally as QuoteHistoryUseCase, WatchlistUseCase,
 * GetUserDetailUseCase, QuoteVolumeUseCase and QuoteIdUseCase. It then runs the MembersInjector on
 * the new presenter and returns it. The constructor is private, so callers obtain the factory only
 * through create.
 */
package com.zlw.tradeking.trade.presenter;

import com.zlw.tradeking.domain.social.request.GetUserDetailUseCase;
import com.zlw.tradeking.domain.quote.usecase.QuoteHistoryUseCase;
import com.zlw.tradeking.domain.quote.usecase.QuoteIdUseCase;
import com.zlw.tradeking.domain.quote.usecase.QuoteVolumeUseCase;
import com.zlw.tradeking.domain.quote.usecase.WatchlistUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrdersStateFactory implements Factory<JoinRoomPresenter> {
  /**
   * Completes injection of the presenter's fields once the constructor has run.
   */
  private final MembersInjector<JoinRoomPresenter> stateProvider;

  private final Provider<QuoteHistoryUseCase> queryProvider;

  private final Provider<WatchlistUseCase> marketProvider;

  private final Provider<GetUserDetailUseCase> accountProvider;

  private final Provider<QuoteVolumeUseCase> contractProvider;

  private final Provider<QuoteIdUseCase> sessionProvider;

  @Override
  public JoinRoomPresenter get() {
    // A new presenter is built on every call; this class caches no instance.
    return MembersInjectors.injectMembers(stateProvider,
        new JoinRoomPresenter(
            queryProvider.get(),
            marketProvider.get(),
            accountProvider.get(),
            contractProvider.get(),
            sessionProvider.get()));
  }

  private OrdersStateFactory(
      MembersInjector<JoinRoomPresenter> stateProvider,
      Provider<QuoteHistoryUseCase> queryProvider,
      Provider<WatchlistUseCase> marketProvider,
      Provider<GetUserDetailUseCase> accountProvider,
      Provider<QuoteVolumeUseCase> contractProvider,
      Provider<QuoteIdUseCase> sessionProvider) {
    // Java asserts, checked only when assertions are enabled; without them a null provider fails
    // at the first get().
    assert stateProvider != null;
    this.stateProvider = stateProvider;
    assert queryProvider != null;
    this.queryProvider = queryProvider;
    assert marketProvider != null;
    this.marketProvider = marketProvider;
    assert accountProvider != null;
    this.accountProvider = accountProvider;
    assert contractProvider != null;
    this.contractProvider = contractProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
  }

  public static Factory<JoinRoomPresenter> create(
      MembersInjector<JoinRoomPresenter> stateProvider,
      Provider<QuoteHistoryUseCase> queryProvider,
      Provider<WatchlistUseCase> marketProvider,
      Provider<GetUserDetailUseCase> accountProvider,
      Provider<QuoteVolumeUseCase> contractProvider,
      Provider<QuoteIdUseCase> sessionProvider) {
    // Returns the factory typed only as Factory<JoinRoomPresenter>, so callers see just get().
    return new OrdersStateFactory(
        stateProvider, queryProvider, marketProvider, accountProvider, contractProvider, sessionProvider);
  }
}
