/*
 * Supplies a RegisterProfileFragment with a UserInfoPresenter. The provider is passed to
 * BaseMvpFragmentMembersInjector.injectPresenter rather than resolved here.
 */
package com.zlw.tradeking.auth.view;

import com.zlw.tradeking.auth.presenter.UserInfoPresenter;
import com.zlw.tradeking.base.BaseMvpFragmentMembersInjector;

/**
 * 个人信息注册界面injector
 */
public final class RegisterProfileFragmentInjector implements dagger.MembersInjector {
  @Override
  public final void injectMembers(Object instance) {
    // The cast lets null through, and the check below turns it into a NullPointerException with a
    // clear message; a wrong type throws ClassCastException.
    RegisterProfileFragment fragment = (RegisterProfileFragment) instance;
    if (fragment == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpFragmentMembersInjector.injectPresenter(fragment, userInfoPresenter);
  }

  private final javax.inject.Provider<UserInfoPresenter> userInfoPresenter;

  private RegisterProfileFragmentInjector(javax.inject.Provider<UserInfoPresenter> userInfoPresenter) {  
    // Only checked when assertions are enabled; otherwise a null provider is stored unchanged.
    assert userInfoPresenter != null;
    this.userInfoPresenter = userInfoPresenter;
  }

  public static dagger.MembersInjector<RegisterProfileFragment> create(
      javax.inject.Provider<UserInfoPresenter> userInfoPresenter) {  
    return new RegisterProfileFragmentInjector(userInfoPresenter);
  }
}
