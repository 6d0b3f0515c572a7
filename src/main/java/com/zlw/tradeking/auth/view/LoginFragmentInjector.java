/*
 * Gives a LoginFragment its ThirdLoginPresenter. It hands the provider itself, not an instance, to
 * BaseMvpFragmentMembersInjector.injectPresenter.
 */
package com.zlw.tradeking.auth.view;

import com.zlw.tradeking.auth.presenter.ThirdLoginPresenter;
import com.zlw.tradeking.base.BaseMvpFragmentMembersInjector;

public final class LoginFragmentInjector implements dagger.MembersInjector {
  @Override
  public final void injectMembers(Object instance) {
    // A null instance passes the cast and reaches the explicit null check; a wrong type throws
    // ClassCastException here.
    LoginFragment fragment = (LoginFragment) instance;
    if (fragment == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpFragmentMembersInjector.injectPresenter(fragment, thirdLoginPresenter);
  }

  private final javax.inject.Provider<ThirdLoginPresenter> thirdLoginPresenter;

  private LoginFragmentInjector(javax.inject.Provider<ThirdLoginPresenter> thirdLoginPresenter) {  
    // This assert is skipped unless assertions are enabled, so a null provider can be stored
    // silently.
    assert thirdLoginPresenter != null;
    this.thirdLoginPresenter = thirdLoginPresenter;
  }

  public static dagger.MembersInjector<LoginFragment> create(
      javax.inject.Provider<ThirdLoginPresenter> thirdLoginPresenter) {  
    return new LoginFragmentInjector(thirdLoginPresenter);
  }
}
