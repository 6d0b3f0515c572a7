package com.zlw.tradeking.auth.view;

import com.zlw.tradeking.auth.presenter.UserInfoPresenter;
import com.zlw.tradeking.base.BaseMvpFragmentMembersInjector;

/**
 * 个人信息注册界面injector
 */
public final class RegisterProfileFragmentInjector implements a.a_2 {
  @Override
  public final void a(Object instance) {
    RegisterProfileFragment fragment = (RegisterProfileFragment) instance;
    if (fragment == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpFragmentMembersInjector.injectPresenter(fragment, userInfoPresenter);
  }

  private final b.a.a_2<UserInfoPresenter> userInfoPresenter;

  private RegisterProfileFragmentInjector(b.a.a_2<UserInfoPresenter> userInfoPresenter) {  
    assert userInfoPresenter != null;
    this.userInfoPresenter = userInfoPresenter;
  }

  public static a.a_2<RegisterProfileFragment> create(
      b.a.a_2<UserInfoPresenter> userInfoPresenter) {  
    return new RegisterProfileFragmentInjector(userInfoPresenter);
  }
}
