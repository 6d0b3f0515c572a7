/*
 * Sets a TradeRoomFragment's presenter from a Provider of TradeRoomPresenter2 through
 * BaseMvpFragmentMembersInjector.injectPresenter. Callers build it with create and then call
 * injectMembers once per fragment.
 */
package com.zlw.tradeking.trade.view;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.zlw.tradeking.base.BaseMvpFragmentMembersInjector;
import com.zlw.tradeking.trade.presenter.TradeRoomPresenter2;

public final class TradeRoomFragmentMembersInjector
    implements MembersInjector {
  private final Provider<TradeRoomPresenter2> presenterProvider;
  
  @Override
  public final void injectMembers(Object instance) {
    // The cast comes before the null check, but a null reference passes the cast, so null is still
    // reported with the message below.
    TradeRoomFragment instance2 = (TradeRoomFragment) instance;
    if (instance2 == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpFragmentMembersInjector.injectPresenter(instance2, this.presenterProvider);
  }
  
  private TradeRoomFragmentMembersInjector(Provider<TradeRoomPresenter2> presenterProvider) {
    // Enforced only with assertions enabled; without them a null provider is kept.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }
  
  public static MembersInjector<TradeRoomFragment> create(
      Provider<TradeRoomPresenter2> presenterProvider) {
    return new TradeRoomFragmentMembersInjector(presenterProvider);
  }
}
