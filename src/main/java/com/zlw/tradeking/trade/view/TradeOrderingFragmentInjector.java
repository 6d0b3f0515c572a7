/*
 * Injects a TradePresenter2 into a TradeOrderingFragment. create wraps the provider, and
 * injectMembers rejects null, casts, and lets BaseMvpFragmentMembersInjector.injectPresenter
 * perform the assignment.
 */
package com.zlw.tradeking.trade.view;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.zlw.tradeking.base.BaseMvpFragmentMembersInjector;
import com.zlw.tradeking.trade.presenter.TradePresenter2;

public final class TradeOrderingFragmentInjector implements MembersInjector {
  private final Provider<TradePresenter2> presenterProvider;

  @Override
  public final void injectMembers(Object instance) {
    // A null target throws NullPointerException with an explicit message rather than failing
    // inside the helper.
    if(instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      BaseMvpFragmentMembersInjector.injectPresenter((TradeOrderingFragment)instance, this.presenterProvider);
    }
  }

  private TradeOrderingFragmentInjector(Provider<TradePresenter2> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TradeOrderingFragment> create(Provider<TradePresenter2> presenterProvider) {
    return new TradeOrderingFragmentInjector(presenterProvider);
  }
}
