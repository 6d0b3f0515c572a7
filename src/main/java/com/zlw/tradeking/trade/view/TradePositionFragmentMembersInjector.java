/*
 * Sets a TradePositionFragment's presenter from a Provider of AccountPresenter2 by handing both to
 * BaseMvpFragmentMembersInjector.injectPresenter. The constructor is private, so instances come
 * only from create.
 */
package com.zlw.tradeking.trade.view;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.zlw.tradeking.base.BaseMvpFragmentMembersInjector;
import com.zlw.tradeking.trade.presenter.AccountPresenter2;

public final class TradePositionFragmentMembersInjector
    implements MembersInjector {
  private final Provider<AccountPresenter2> presenterProvider;
  
  @Override
  public final void injectMembers(Object instance) {
    // Casting null succeeds, so the null check below still runs. An object of any other type fails
    // here with ClassCastException.
    TradePositionFragment instance2 = (TradePositionFragment) instance;
    if (instance2 == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpFragmentMembersInjector.injectPresenter(instance2, this.presenterProvider);
  }
  
  private TradePositionFragmentMembersInjector(Provider<AccountPresenter2> presenterProvider) {
    // This check runs only when assertions are enabled; otherwise a null provider is stored and
    // the failure moves to injection time.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }
  
  public static MembersInjector<TradePositionFragment> create(
      Provider<AccountPresenter2> presenterProvider) {
    return new TradePositionFragmentMembersInjector(presenterProvider);
  }
}
