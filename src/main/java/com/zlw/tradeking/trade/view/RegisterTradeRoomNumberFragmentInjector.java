/*
 * Assigns a BindTelPresenter directly to the presenter field of a RegisterTradeRoomNumberFragment,
 * with no base-class helper involved. create is the public entry point because the constructor is
 * private.
 */
package com.zlw.tradeking.trade.view;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.zlw.tradeking.auth.presenter.BindTelPresenter;

public final class RegisterTradeRoomNumberFragmentInjector implements MembersInjector {
  private final Provider<BindTelPresenter> userManagerProvider;

  @Override
  public final void injectMembers(Object instance) {
    // Null is rejected up front. The provider's get is called once per injectMembers call, so each
    // injection takes whatever instance the provider returns.
    if(instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      ((RegisterTradeRoomNumberFragment)instance).presenter = this.userManagerProvider.get();
    }
  }

  private RegisterTradeRoomNumberFragmentInjector(Provider<BindTelPresenter> userManagerProvider) {
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<RegisterTradeRoomNumberFragment> create(Provider<BindTelPresenter> userManagerProvider) {
    return new RegisterTradeRoomNumberFragmentInjector(userManagerProvider);
  }
}
