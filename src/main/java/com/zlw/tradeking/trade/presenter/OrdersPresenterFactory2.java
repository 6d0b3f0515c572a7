/*
 * Builds OrdersPresenter2 instances for Dagger. Each get() pulls a value from all five providers,
 * passes them to the constructor in the order app, query use case, list use case, cancel use case,
 * mapper, then hands the new presenter to the MembersInjector for field injection and returns it.
 * The constructor is private, so create is the only way to obtain the factory. Its null checks are
 * Java asserts and run only when assertions are enabled.
 */
package com.zlw.tradeking.trade.presenter;

import com.zlw.tradeking.TradeKingApp;
import com.zlw.tradeking.domain.quote.usecase.GroupByClassUseCase;
import com.zlw.tradeking.domain.quote.usecase.OptionChainUseCase;
import com.zlw.tradeking.domain.quote.usecase.OrderListUseCase;
import com.zlw.tradeking.trade.support.OrderListMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrdersPresenterFactory2 implements Factory<OrdersPresenter2> {
  /**
   * Finishes injecting the presenter after construction; it runs on every instance that get()
   * returns.
   */
  private final MembersInjector<OrdersPresenter2> presenterProvider;

  private final Provider<TradeKingApp> appProvider;
  private final Provider<OptionChainUseCase> queryUseCaseProvider;
  private final Provider<OrderListUseCase> listUseCaseProvider;
  private final Provider<GroupByClassUseCase> cancelUseCaseProvider;
  private final Provider<OrderListMapper> mapperProvider;

  @Override
  public OrdersPresenter2 get() {
    // Nothing is cached, so each call yields a separate presenter with its own accountId and
    // params.
    return MembersInjectors.injectMembers(presenterProvider,
        new OrdersPresenter2(
            appProvider.get(),
        	queryUseCaseProvider.get(),
        	listUseCaseProvider.get(),
        	cancelUseCaseProvider.get(),
            mapperProvider.get()));
  }

  private OrdersPresenterFactory2(
      MembersInjector<OrdersPresenter2> presenterProvider,
      Provider<TradeKingApp> appProvider,
      Provider<OptionChainUseCase> queryUseCaseProvider,
	  Provider<OrderListUseCase> listUseCaseProvider,
      Provider<GroupByClassUseCase> cancelUseCaseProvider,
      Provider<OrderListMapper> mapperProvider) {
    // Throws AssertionError only with assertions on; otherwise a null provider shows up later as a
    // NullPointerException inside get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert appProvider != null;
    this.appProvider = appProvider;
    assert queryUseCaseProvider != null;
    this.queryUseCaseProvider = queryUseCaseProvider;
    assert listUseCaseProvider != null;
    this.listUseCaseProvider = listUseCaseProvider;
    assert cancelUseCaseProvider != null;
    this.cancelUseCaseProvider = cancelUseCaseProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  /**
   * Exposes the factory only through its Factory<OrdersPresenter2> interface.
   */
  public static Factory<OrdersPresenter2> create(
      MembersInjector<OrdersPresenter2> presenterProvider,
      Provider<TradeKingApp> appProvider,
	  Provider<OptionChainUseCase> queryUseCaseProvider,
	  Provider<OrderListUseCase> listUseCaseProvider,
	  Provider<GroupByClassUseCase> cancelUseCaseProvider,
      Provider<OrderListMapper> mapperProvider) {
    return new OrdersPresenterFactory2(
        presenterProvider, appProvider, queryUseCaseProvider, listUseCaseProvider, cancelUseCaseProvider, mapperProvider);
  }
}
