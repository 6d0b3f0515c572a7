/*
 * Sets a RegisterFragment's presenter field directly to a PhoneVerifyPresenter taken from the
 * provider at injection time. No base-class injector is involved.
 */
package com.zlw.tradeking.auth.view;

import com.zlw.tradeking.auth.presenter.PhoneVerifyPresenter;

public final class RegisterFragmentInjector implements dagger.MembersInjector {
  @Override
  public final void injectMembers(Object instance) {
    RegisterFragment fragment = (RegisterFragment) instance;
    if (fragment == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so whether two fragments share one presenter depends
    // only on how the provider was built.
    fragment.presenter = phoneVerifyPresenter.get();
  }

  private final javax.inject.Provider<PhoneVerifyPresenter> phoneVerifyPresenter;

  private RegisterFragmentInjector(javax.inject.Provider<PhoneVerifyPresenter> phoneVerifyPresenter) {  
    assert phoneVerifyPresenter != null;
    this.phoneVerifyPresenter = phoneVerifyPresenter;
  }

  public static dagger.MembersInjector<RegisterFragment> create(
      javax.inject.Provider<PhoneVerifyPresenter> phoneVerifyPresenter) {  
    return new RegisterFragmentInjector(phoneVerifyPresenter);
  }
}
