package com.zlw.tradeking.trade.presenter;

import com.zlw.tradeking.TradeKingApp;
import com.zlw.tradeking.domain.quote.usecase.GroupByClassUseCase;
import com.zlw.tradeking.domain.quote.usecase.ItemUseCase;
import com.zlw.tradeking.domain.quote.usecase.OptionChainUseCase;
import com.zlw.tradeking.trade.mapper.PendingOrderSorter;

/**
 * Builds a fresh PendingOrdersPresenter on every call to a(); this factory keeps no instance of
 * its own.
 */
public final class TradeStatusPresenterFactory implements a.a.a_2<PendingOrdersPresenter> {
  private final a.a_2<PendingOrdersPresenter> presenterProvider;

  private final b.a.a_2<TradeKingApp> appProvider;

  private final b.a.a_2<OptionChainUseCase> tradeDynamicsUseCaseProvider;

  private final b.a.a_2<ItemUseCase> accountStatusUseCaseProvider;

  private final b.a.a_2<GroupByClassUseCase> combinedAccountUseCaseProvider;

  private final b.a.a_2<PendingOrderSorter> tradeStatusMapperProvider;

  @Override
  public PendingOrdersPresenter a() {
    return (PendingOrdersPresenter)
        a.a.b_2.a(
            presenterProvider,
            new PendingOrdersPresenter(
                appProvider.a(),
                tradeDynamicsUseCaseProvider.a(),
                accountStatusUseCaseProvider.a(),
                combinedAccountUseCaseProvider.a(),
                tradeStatusMapperProvider.a()));
  }

  private TradeStatusPresenterFactory(
      a.a_2<PendingOrdersPresenter> presenterProvider,
      b.a.a_2<TradeKingApp> appProvider,
      b.a.a_2<OptionChainUseCase> tradeDynamicsUseCaseProvider,
      b.a.a_2<ItemUseCase> accountStatusUseCaseProvider,
      b.a.a_2<GroupByClassUseCase> combinedAccountUseCaseProvider,
      b.a.a_2<PendingOrderSorter> tradeStatusMapperProvider) {
    // These asserts only run when assertions are enabled. Otherwise a null provider is stored
    // silently and only fails later, inside a().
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
   * This is the only way to obtain the factory because the constructor is private. Arguments are
   * passed through unchanged and in the same order.
   */
  public static a.a.a_2<PendingOrdersPresenter> create(
      a.a_2<PendingOrdersPresenter> presenterProvider,
      b.a.a_2<TradeKingApp> appProvider,
      b.a.a_2<OptionChainUseCase> tradeDynamicsUseCaseProvider,
      b.a.a_2<ItemUseCase> accountStatusUseCaseProvider,
      b.a.a_2<GroupByClassUseCase> combinedAccountUseCaseProvider,
      b.a.a_2<PendingOrderSorter> tradeStatusMapperProvider) {
    return new TradeStatusPresenterFactory(
        presenterProvider,
        appProvider,
        tradeDynamicsUseCaseProvider,
        accountStatusUseCaseProvider,
        combinedAccountUseCaseProvider,
        tradeStatusMapperProvider);
  }
}
