/*
 * Dagger factory that produces PendingOrdersPresenter instances. Each get() pulls one value from
 * five providers and constructs the presenter with TradeKingApp, OptionChainUseCase, ItemUseCase,
 * GroupByClassUseCase and PendingOrderSorter in that order. It then runs presenterProvider over
 * the result via MembersInjectors.injectMembers and casts it back.
 */
package com.zlw.tradeking.trade.presenter;

import com.zlw.tradeking.TradeKingApp;
import com.zlw.tradeking.domain.quote.usecase.GroupByClassUseCase;
import com.zlw.tradeking.domain.quote.usecase.ItemUseCase;
import com.zlw.tradeking.domain.quote.usecase.OptionChainUseCase;
import com.zlw.tradeking.trade.support.PendingOrderSorter;

public final class TradeStatusPresenterFactory implements dagger.internal.Factory<PendingOrdersPresenter> {
  /**
   * A MembersInjector, used only in get() to inject members into each new presenter.
   */
  private final dagger.MembersInjector<PendingOrdersPresenter> presenterProvider;

  private final javax.inject.Provider<TradeKingApp> appProvider;

  private final javax.inject.Provider<OptionChainUseCase> tradeDynamicsUseCaseProvider;

  private final javax.inject.Provider<ItemUseCase> accountStatusUseCaseProvider;

  private final javax.inject.Provider<GroupByClassUseCase> combinedAccountUseCaseProvider;

  private final javax.inject.Provider<PendingOrderSorter> tradeStatusMapperProvider;

  /**
   * Every call builds a new presenter and asks each provider again; the cast requires
   * injectMembers to hand back a PendingOrdersPresenter.
   */
  @Override
  public PendingOrdersPresenter get() {
    return (PendingOrdersPresenter)
        dagger.internal.MembersInjectors.injectMembers(
            presenterProvider,
            new PendingOrdersPresenter(
                appProvider.get(),
                tradeDynamicsUseCaseProvider.get(),
                accountStatusUseCaseProvider.get(),
                combinedAccountUseCaseProvider.get(),
                tradeStatusMapperProvider.get()));
  }

  private TradeStatusPresenterFactory(
      dagger.MembersInjector<PendingOrdersPresenter> presenterProvider,
      javax.inject.Provider<TradeKingApp> appProvider,
      javax.inject.Provider<OptionChainUseCase> tradeDynamicsUseCaseProvider,
      javax.inject.Provider<ItemUseCase> accountStatusUseCaseProvider,
      javax.inject.Provider<GroupByClassUseCase> combinedAccountUseCaseProvider,
      javax.inject.Provider<PendingOrderSorter> tradeStatusMapperProvider) {
    // Java asserts, active only with assertions enabled, check each argument before it is stored.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert appProvider != null;
    this.appProvider = appProvider;
    assert tradeDynamicsUseCaseProvider != null;
    this.tradeDynamicsUseCaseProvider = tradeDynamicsUseCaseProvider;
    assert accountStatusUseCaseProvider != null;
    this.accountStatusUseCaseProvider = accountStatusUseCaseProvider;
    assert combinedAccountUseCaseProvider != null;
    this.combinedAccountUseCaseProvider = combinedAccountUseCaseProvider;
    assert tradeStatusMapperProvider != null;
    this.tradeStatusMapperProvider = tradeStatusMapperProvider;
  }

  /**
   * Static entry point; forwards the six arguments unchanged, in order, to the private
   * constructor.
   */
  public static dagger.internal.Factory<PendingOrdersPresenter> create(
      dagger.MembersInjector<PendingOrdersPresenter> presenterProvider,
      javax.inject.Provider<TradeKingApp> appProvider,
      javax.inject.Provider<OptionChainUseCase> tradeDynamicsUseCaseProvider,
      javax.inject.Provider<ItemUseCase> accountStatusUseCaseProvider,
      javax.inject.Provider<GroupByClassUseCase> combinedAccountUseCaseProvider,
      javax.inject.Provider<PendingOrderSorter> tradeStatusMapperProvider) {
    return new TradeStatusPresenterFactory(
        presenterProvider,
        appProvider,
        tradeDynamicsUseCaseProvider,
        accountStatusUseCaseProvider,
        combinedAccountUseCaseProvider,
        tradeStatusMapperProvider);
  }
}
