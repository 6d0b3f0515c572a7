package com.zlw.tradeking.auth.view;

import com.zlw.tradeking.auth.presenter.PhoneVerifyPresenter;

public final class RegisterVerifyFragmentInjector implements a.a_2 {
  @Override
  public final void a(Object instance) {
    RegisterVerifyFragment fragment = (RegisterVerifyFragment) instance;
    if (fragment == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    fragment.presenter = phoneVerifyPresenter.a();
  }

  private final b.a.a_2<PhoneVerifyPresenter> phoneVerifyPresenter;

  private RegisterVerifyFragmentInjector(b.a.a_2<PhoneVerifyPresenter> phoneVerifyPresenter) {  
    assert phoneVerifyPresenter != null;
    this.phoneVerifyPresenter = phoneVerifyPresenter;
  }

  public static a.a_2<RegisterVerifyFragment> create(
      b.a.a_2<PhoneVerifyPresenter> phoneVerifyPresenter) {  
    return new RegisterVerifyFragmentInjector(phoneVerifyPresenter);
  }
}
