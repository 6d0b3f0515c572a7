/*
 * Dagger factory that builds an AccountPresenter on demand. get() pulls one value from each of six
 * providers and passes them to the constructor in its parameter order. It then hands the new
 * presenter and accountPresenterLazy to MembersInjectors.injectMembers for member injection.
 * Factories come only from the static create method, since the constructor is private.
 */
package com.zlw.tradeking.trade.presenter;

import com.zlw.tradeking.TradeKingApp;
import com.zlw.tradeking.data.UserState;
import com.zlw.tradeking.domain.quote.usecase.GroupByClassUseCase;
import com.zlw.tradeking.domain.quote.usecase.OptionChainUseCase;
import com.zlw.tradeking.domain.social.request.GetUserDetailUseCase;
import com.zlw.tradeking.trade.support.TradeDynamicsMapper;

public final class AccountPresenterFactory implements dagger.internal.Factory<AccountPresenter> {
  /**
   * MembersInjector applied to each new presenter after construction, on top of the constructor
   * arguments.
   */
  private final dagger.MembersInjector<AccountPresenter> accountPresenterLazy;

  private final javax.inject.Provider<TradeKingApp> appProvider;

  private final javax.inject.Provider<UserState> accountRepositoryProvider;

  private final javax.inject.Provider<GetUserDetailUseCase> userInfoUseCaseProvider;

  private final javax.inject.Provider<OptionChainUseCase> tradeDynamicsUseCaseProvider;

  private final javax.inject.Provider<GroupByClassUseCase> combinedAccountUseCaseProvider;

  private final javax.inject.Provider<TradeDynamicsMapper> dynamicsMapperProvider;

  /**
   * Every call constructs a new presenter and calls get() on each provider again, so whether
   * dependencies are shared between presenters depends on how those providers are scoped.
   */
  @Override
  public AccountPresenter get() {
    // The presenter passes through dagger.internal.MembersInjectors.a with accountPresenterLazy, and the result is cast, so
    // that call must return an AccountPresenter.
    return (AccountPresenter)
        dagger.internal.MembersInjectors.injectMembers(
            accountPresenterLazy,
            new AccountPresenter(
                appProvider.get(),
                accountRepositoryProvider.get(),
                userInfoUseCaseProvider.get(),
                tradeDynamicsUseCaseProvider.get(),
                combinedAccountUseCaseProvider.get(),
                dynamicsMapperProvider.get()));
  }

  /**
   * Only stores the injector and providers; nothing is fetched here, so providers are first asked
   * in get().
   */
  private AccountPresenterFactory(
      dagger.MembersInjector<AccountPresenter> accountPresenterLazy,
      javax.inject.Provider<TradeKingApp> appProvider,
      javax.inject.Provider<UserState> accountRepositoryProvider,
      javax.inject.Provider<GetUserDetailUseCase> userInfoUseCaseProvider,
      javax.inject.Provider<OptionChainUseCase> tradeDynamicsUseCaseProvider,
      javax.inject.Provider<GroupByClassUseCase> combinedAccountUseCaseProvider,
      javax.inject.Provider<TradeDynamicsMapper> dynamicsMapperProvider) {
    // Java asserts run only when assertions are enabled; without them a null argument is stored as
    // is and first used in get().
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
   * Public entry point returning the factory typed as dagger.internal.Factory. It forwards the
   * seven arguments unchanged, in the order the private constructor takes them.
   */
  public static dagger.internal.Factory<AccountPresenter> create(
      dagger.MembersInjector<AccountPresenter> accountPresenterLazy,
      javax.inject.Provider<TradeKingApp> appProvider,
      javax.inject.Provider<UserState> accountRepositoryProvider,
      javax.inject.Provider<GetUserDetailUseCase> userInfoUseCaseProvider,
      javax.inject.Provider<OptionChainUseCase> tradeDynamicsUseCaseProvider,
      javax.inject.Provider<GroupByClassUseCase> combinedAccountUseCaseProvider,
      javax.inject.Provider<TradeDynamicsMapper> dynamicsMapperProvider) {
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
