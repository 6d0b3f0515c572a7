/*
 * Sets a ForgetPwdVerifyFragment's presenter field from the TelPresenter provider passed to
 * create; each injectMembers call pulls one value from that provider into the fragment.
 */
package com.zlw.tradeking.auth.view;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.zlw.tradeking.auth.presenter.TelPresenter;

public final class ForgetPwdVerifyFragmentMembersInjector implements MembersInjector<ForgetPwdVerifyFragment> {
  private final Provider<TelPresenter> presenterProvider;

  public static MembersInjector<ForgetPwdVerifyFragment> create(
      Provider<TelPresenter> presenterProvider) {
    return new ForgetPwdVerifyFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ForgetPwdVerifyFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * The assert guards only when assertions are enabled; without them a null provider is kept, and
   * injectMembers then throws at get.
   */
  private ForgetPwdVerifyFragmentMembersInjector(Provider<TelPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;  }
}
