/*
 * Runs two injection steps on a TradeDynamicFragment in order: the presenter through the shared
 * MVP fragment helper, then the picasso field by direct assignment. Both providers are fixed at
 * create time and read on every injectMembers call.
 */
package com.zlw.tradeking.trade.view;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.zlw.tradeking.base.BaseMvpFragmentMembersInjector;
import com.zlw.tradeking.trade.presenter.AccountPresenter;

/**
 * Injects an AccountPresenter and a com.squareup.picasso.Picasso into TradeDynamicFragment.
 */
public final class TradeDynamicFragmentInjector implements MembersInjector {
  private final Provider<AccountPresenter> presenterProvider;
  /**
   * Supplies the Picasso instance assigned to the fragment's picasso field.
   */
  private final Provider<com.squareup.picasso.Picasso> busProvider;

  @Override
  public final void injectMembers(Object instance) {
    if(instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      // Presenter injection runs before the picasso assignment, and the fragment is cast
      // separately for each step.
      BaseMvpFragmentMembersInjector.injectPresenter((TradeDynamicFragment)instance, this.presenterProvider);
      ((TradeDynamicFragment)instance).picasso = this.busProvider.get();
    }
  }

  private TradeDynamicFragmentInjector(Provider<AccountPresenter> presenterProvider, Provider<com.squareup.picasso.Picasso> busProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  public static MembersInjector<TradeDynamicFragment> create(Provider<AccountPresenter> presenterProvider, Provider<com.squareup.picasso.Picasso> busProvider) {
    return new TradeDynamicFragmentInjector(presenterProvider, busProvider);
  }
}
