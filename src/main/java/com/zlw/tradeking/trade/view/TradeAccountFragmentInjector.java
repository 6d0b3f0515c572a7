/*
 * Gives a TradeAccountFragment its TradePresenter. create stores the provider, and injectMembers,
 * after rejecting null, hands the cast fragment and provider to
 * BaseMvpFragmentMembersInjector.injectPresenter.
 */
package com.zlw.tradeking.trade.view;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.zlw.tradeking.base.BaseMvpFragmentMembersInjector;
import com.zlw.tradeking.trade.presenter.TradePresenter;

public final class TradeAccountFragmentInjector implements MembersInjector {
  private final Provider<TradePresenter> presenterProvider;

  @Override
  public final void injectMembers(Object instance) {
    if(instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      BaseMvpFragmentMembersInjector.injectPresenter((TradeAccountFragment)instance, this.presenterProvider);
    }
  }

  private TradeAccountFragmentInjector(Provider<TradePresenter> presenterProvider) {
    // This check is enforced only with assertions enabled, so create otherwise accepts a null
    // provider.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TradeAccountFragment> create(Provider<TradePresenter> presenterProvider) {
    return new TradeAccountFragmentInjector(presenterProvider);
  }
}
