/*
 * Sets a TradeRoomWelcomeFragment's presenter from a Provider of JoinRoomPresenter via
 * BaseMvpFragmentMembersInjector.injectPresenter. The static create is the only way to obtain one,
 * and it returns the typed MembersInjector.
 */
package com.zlw.tradeking.trade.view;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.zlw.tradeking.base.BaseMvpFragmentMembersInjector;
import com.zlw.tradeking.trade.presenter.JoinRoomPresenter;

public final class TradeRoomWelcomeFragmentMembersInjector
    implements MembersInjector {
  private final Provider<JoinRoomPresenter> presenterProvider;
  
  @Override
  public final void injectMembers(Object instance) {
    // A null instance survives this cast and is rejected by the check below; a
    // non-TradeRoomWelcomeFragment throws ClassCastException here.
    TradeRoomWelcomeFragment instance2 = (TradeRoomWelcomeFragment) instance;
    if (instance2 == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpFragmentMembersInjector.injectPresenter(instance2, this.presenterProvider);
  }
  
  private TradeRoomWelcomeFragmentMembersInjector(Provider<JoinRoomPresenter> presenterProvider) {
    // Checked only when assertions are on, so a null provider can otherwise be stored.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }
  
  public static MembersInjector<TradeRoomWelcomeFragment> create(
      Provider<JoinRoomPresenter> presenterProvider) {
    return new TradeRoomWelcomeFragmentMembersInjector(presenterProvider);
  }
}
