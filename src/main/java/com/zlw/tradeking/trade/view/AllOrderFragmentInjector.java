/*
 * Sets the OrdersPresenter on an AllOrderFragment. The static create factory stores a provider,
 * and each injectMembers call passes the cast fragment and that provider to
 * BaseMvpFragmentMembersInjector.injectPresenter.
 */
package com.zlw.tradeking.trade.view;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.zlw.tradeking.base.BaseMvpFragmentMembersInjector;
import com.zlw.tradeking.trade.presenter.OrdersPresenter;

public final class AllOrderFragmentInjector implements MembersInjector {
  private final Provider<OrdersPresenter> presenterProvider;

  @Override
  public final void injectMembers(Object instance) {
    if(instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      BaseMvpFragmentMembersInjector.injectPresenter((AllOrderFragment)instance, this.presenterProvider);
    }
  }

  private AllOrderFragmentInjector(Provider<OrdersPresenter> presenterProvider) {
    // This check runs only when assertions are enabled; otherwise a null provider is stored
    // unchecked.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AllOrderFragment> create(Provider<OrdersPresenter> presenterProvider) {
    return new AllOrderFragmentInjector(presenterProvider);
  }
}
