/*
 * Supplies the authPresenter field of a RegisterTradeRoomVerifyFrament with a BindTelPresenter.
 * create wraps the provider, and injectMembers resolves it directly without a base-class helper.
 */
package com.zlw.tradeking.trade.view;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.zlw.tradeking.auth.presenter.BindTelPresenter;

public final class RegisterTradeRoomVerifyFragmentInjector implements MembersInjector {
  private final Provider<BindTelPresenter> userManagerProvider;

  @Override
  public final void injectMembers(Object instance) {
    // The null guard comes first, so the cast below only ever sees a non-null instance.
    if(instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      ((RegisterTradeRoomVerifyFrament)instance).authPresenter = this.userManagerProvider.get();
    }
  }

  private RegisterTradeRoomVerifyFragmentInjector(Provider<BindTelPresenter> userManagerProvider) {
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<RegisterTradeRoomVerifyFrament> create(Provider<BindTelPresenter> userManagerProvider) {
    return new RegisterTradeRoomVerifyFragmentInjector(userManagerProvider);
  }
}
