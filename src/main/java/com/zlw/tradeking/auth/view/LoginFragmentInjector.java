package com.zlw.tradeking.auth.view;

import com.zlw.tradeking.auth.presenter.ThirdLoginPresenter;
import com.zlw.tradeking.base.BaseMvpFragmentMembersInjector;

public final class LoginFragmentInjector implements a.a_2 {
  @Override
  public final void a(Object instance) {
    LoginFragment fragment = (LoginFragment) instance;
    if (fragment == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpFragmentMembersInjector.injectPresenter(fragment, thirdLoginPresenter);
  }

  private final b.a.a_2<ThirdLoginPresenter> thirdLoginPresenter;

  private LoginFragmentInjector(b.a.a_2<ThirdLoginPresenter> thirdLoginPresenter) {  
    assert thirdLoginPresenter != null;
    this.thirdLoginPresenter = thirdLoginPresenter;
  }

  public static a.a_2<LoginFragment> create(
      b.a.a_2<ThirdLoginPresenter> thirdLoginPresenter) {  
    return new LoginFragmentInjector(thirdLoginPresenter);
  }
}
