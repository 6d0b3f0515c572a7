package com.zlw.tradeking.auth.view;

import com.zlw.tradeking.auth.presenter.TelPresenter;

public final class UpdateUserPasswordFragmentInjector implements a.a_2 {
  @Override
  public final void a(Object instance) {
    UpdateUserPasswordFragment fragment = (UpdateUserPasswordFragment) instance;
    if (fragment == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    fragment.presenter = telPresenter.a();
  }

  private final b.a.a_2<TelPresenter> telPresenter;

  private UpdateUserPasswordFragmentInjector(b.a.a_2<TelPresenter> telPresenter) {  
    assert telPresenter != null;
    this.telPresenter = telPresenter;
  }

  public static a.a_2<UpdateUserPasswordFragment> create(
      b.a.a_2<TelPresenter> telPresenter) {  
    return new UpdateUserPasswordFragmentInjector(telPresenter);
  }
}
