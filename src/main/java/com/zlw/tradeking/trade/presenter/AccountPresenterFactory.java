package com.zlw.tradeking.trade.presenter;

import com.zlw.tradeking.TradeKingApp;
import com.zlw.tradeking.data.UserState;
import com.zlw.tradeking.domain.quote.usecase.GroupByClassUseCase;
import com.zlw.tradeking.domain.quote.usecase.OptionChainUseCase;
import com.zlw.tradeking.domain.social.request.GetUserDetailUseCase;
import com.zlw.tradeking.trade.mapper.TradeDynamicsMapper;

/**
 * Produces a new AccountPresenter on each call to a(), asking every provider for a fresh value.
 */
public final class AccountPresenterFactory implements a.a.a_2<AccountPresenter> {
  private final a.a_2<AccountPresenter> accountPresenterLazy;

  private final b.a.a_2<TradeKingApp> appProvider;

  private final b.a.a_2<UserState> accountRepositoryProvider;

  private final b.a.a_2<GetUserDetailUseCase> userInfoUseCaseProvider;

  private final b.a.a_2<OptionChainUseCase> tradeDynamicsUseCaseProvider;

  private final b.a.a_2<GroupByClassUseCase> combinedAccountUseCaseProvider;

  private final b.a.a_2<TradeDynamicsMapper> dynamicsMapperProvider;

  @Override
  public AccountPresenter a() {
    // The presenter passes through a.a.b_2.a with accountPresenterLazy, and the result is cast, so
    // that call must return an AccountPresenter.
    return (AccountPresenter)
        a.a.b_2.a(
            accountPresenterLazy,
            new AccountPresenter(
                appProvider.a(),
                accountRepositoryProvider.a(),
                userInfoUseCaseProvider.a(),
                tradeDynamicsUseCaseProvider.a(),
                combinedAccountUseCaseProvider.a(),
                dynamicsMapperProvider.a()));
  }

  private AccountPresenterFactory(
      a.a_2<AccountPresenter> accountPresenterLazy,
      b.a.a_2<TradeKingApp> appProvider,
      b.a.a_2<UserState> accountRepositoryProvider,
      b.a.a_2<GetUserDetailUseCase> userInfoUseCaseProvider,
      b.a.a_2<OptionChainUseCase> tradeDynamicsUseCaseProvider,
      b.a.a_2<GroupByClassUseCase> combinedAccountUseCaseProvider,
      b.a.a_2<TradeDynamicsMapper> dynamicsMapperProvider) {
    // These checks are skipped unless assertions are enabled. In that case a null provider is
    // stored and only surfaces as a failure inside a().
    assert accountPresenterLazy != null;
    this.accountPresenterLazy = accountPresenterLazy;
    assert appProvider != null;
    this.appProvider = appProvider;
    assert accountRepositoryProvider != null;
    this.accountRepositoryProvider = accountRepositoryProvider;
    assert userInfoUseCaseProvider != null;
    this.userInfoUseCaseProvider = userInfoUseCaseProvider;
    assert tradeDynamicsUseCaseProvider != null;
    this.tradeDynamicsUseCaseProvider = tradeDynamicsUseCaseProvider;
    assert combinedAccountUseCaseProvider != null;
    this.combinedAccountUseCaseProvider = combinedAccountUseCaseProvider;
    assert dynamicsMapperProvider != null;
    this.dynamicsMapperProvider = dynamicsMapperProvider;
  }

  /**
   * This is the only way to build the factory, since the constructor is private. The arguments are
   * forwarded unchanged and in the same order.
   */
  public static a.a.a_2<AccountPresenter> create(
      a.a_2<AccountPresenter> accountPresenterLazy,
      b.a.a_2<TradeKingApp> appProvider,
      b.a.a_2<UserState> accountRepositoryProvider,
      b.a.a_2<GetUserDetailUseCase> userInfoUseCaseProvider,
      b.a.a_2<OptionChainUseCase> tradeDynamicsUseCaseProvider,
      b.a.a_2<GroupByClassUseCase> combinedAccountUseCaseProvider,
      b.a.a_2<TradeDynamicsMapper> dynamicsMapperProvider) {
    return new AccountPresenterFactory(
        accountPresenterLazy,
        appProvider,
        accountRepositoryProvider,
        userInfoUseCaseProvider,
        tradeDynamicsUseCaseProvider,
        combinedAccountUseCaseProvider,
        dynamicsMapperProvider);
  }
}
