/*
 * Gives a TradeFacadeFragment its TradeRoomPresenter through the base MVP fragment helper, then
 * sets its picasso field directly. create captures both providers, and each injectMembers call
 * rejects null before doing either step.
 */
package com.zlw.tradeking.trade.view;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.zlw.tradeking.base.BaseMvpFragmentMembersInjector;
import com.zlw.tradeking.trade.presenter.TradeRoomPresenter;

/**
 * Injects a TradeRoomPresenter and a com.squareup.picasso.Picasso into TradeFacadeFragment.
 */
public final class TradeFacadeFragmentInjector implements MembersInjector {
  private final Provider<TradeRoomPresenter> presenterProvider;
  /**
   * Yields the Picasso instance written to the fragment's picasso field on every injection.
   */
  private final Provider<com.squareup.picasso.Picasso> busProvider;

  @Override
  public final void injectMembers(Object instance) {
    if(instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      // Both steps use the same cast target, so an object of any other type fails here with
      // ClassCastException before picasso is set.
      BaseMvpFragmentMembersInjector.injectPresenter((TradeFacadeFragment)instance, this.presenterProvider);
      ((TradeFacadeFragment)instance).picasso = this.busProvider.get();
    }
  }

  private TradeFacadeFragmentInjector(Provider<TradeRoomPresenter> presenterProvider, Provider<com.squareup.picasso.Picasso> busProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  public static MembersInjector<TradeFacadeFragment> create(Provider<TradeRoomPresenter> presenterProvider, Provider<com.squareup.picasso.Picasso> busProvider) {
    return new TradeFacadeFragmentInjector(presenterProvider, busProvider);
  }
}
