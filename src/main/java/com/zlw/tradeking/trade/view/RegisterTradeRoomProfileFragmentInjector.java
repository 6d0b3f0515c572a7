/*
 * Sets the presenter field of a RegisterTradeRoomProfileFragment to a BindTelPresenter taken from
 * the provider given to create; no base-class injection step runs.
 */
package com.zlw.tradeking.trade.view;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.zlw.tradeking.auth.presenter.BindTelPresenter;

public final class RegisterTradeRoomProfileFragmentInjector implements MembersInjector {
  private final Provider<BindTelPresenter> userManagerProvider;

  @Override
  public final void injectMembers(Object instance) {
    // Null is rejected before casting, and any object that is not a
    // RegisterTradeRoomProfileFragment throws ClassCastException at the assignment.
    if(instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      ((RegisterTradeRoomProfileFragment)instance).presenter = this.userManagerProvider.get();
    }
  }

  private RegisterTradeRoomProfileFragmentInjector(Provider<BindTelPresenter> userManagerProvider) {
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<RegisterTradeRoomProfileFragment> create(Provider<BindTelPresenter> userManagerProvider) {
    return new RegisterTradeRoomProfileFragmentInjector(userManagerProvider);
  }
}
