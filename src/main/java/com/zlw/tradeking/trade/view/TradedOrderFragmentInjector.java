/*
 * Gives a TradedOrderFragment its OrdersPresenter2. create wraps the provider, and injectMembers
 * rejects null, casts, and lets BaseMvpFragmentMembersInjector.injectPresenter do the assignment.
 * The fragment's loadData later sets accountId and params on that presenter.
 */
package com.zlw.tradeking.trade.view;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.zlw.tradeking.base.BaseMvpFragmentMembersInjector;
import com.zlw.tradeking.trade.presenter.OrdersPresenter2;

public final class TradedOrderFragmentInjector implements MembersInjector {
  private final Provider<OrdersPresenter2> presenterProvider;

  @Override
  public final void injectMembers(Object instance) {
    if(instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      BaseMvpFragmentMembersInjector.injectPresenter((TradedOrderFragment)instance, this.presenterProvider);
    }
  }

  private TradedOrderFragmentInjector(Provider<OrdersPresenter2> presenterProvider) {
    // This check runs only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TradedOrderFragment> create(Provider<OrdersPresenter2> presenterProvider) {
    return new TradedOrderFragmentInjector(presenterProvider);
  }
}
