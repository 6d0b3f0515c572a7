/*
 * Sets a ForgetPwdFragment's presenter field from a TelPresenter provider captured when create
 * builds the injector; each injectMembers call pulls one value from that provider.
 */
package com.zlw.tradeking.auth.view;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.zlw.tradeking.auth.presenter.TelPresenter;

public final class ForgetPwdFragmentMembersInjector implements MembersInjector<ForgetPwdFragment> {
  private final Provider<TelPresenter> presenterProvider;

  public static MembersInjector<ForgetPwdFragment> create(Provider<TelPresenter> presenterProvider) {
    return new ForgetPwdFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ForgetPwdFragment instance) {
    // Null targets are rejected with NullPointerException, so the provider is never consulted for
    // them.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  private ForgetPwdFragmentMembersInjector(Provider<TelPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;  }
}
