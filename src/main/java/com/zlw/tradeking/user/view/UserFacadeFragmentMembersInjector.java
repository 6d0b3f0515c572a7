package com.zlw.tradeking.user.view;

import com.d.b.t;
import com.zlw.tradeking.base.BaseMvpFragmentMembersInjector;
import com.zlw.tradeking.user.presenter.UserProfilePresenter;

/**
 * Injects the presenter and the image loader into UserFacadeFragment.
 */
public final class UserFacadeFragmentMembersInjector implements a.a_2 {
  private final b.a.a_2<UserProfilePresenter> presenterProvider;

  private final b.a.a_2<t> picassoProvider;

  private UserFacadeFragmentMembersInjector(b.a.a_2<UserProfilePresenter> presenterProvider, b.a.a_2<t> picassoProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
  }

  @Override
  public void a(Object o) {  
    UserFacadeFragment instance = (UserFacadeFragment) o;
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpFragmentMembersInjector.injectPresenter(instance, presenterProvider);
    // Each injection takes a fresh value from the provider; whether it is shared depends on the
    // provider.
    instance.picasso = picassoProvider.a();
  }

  public static a.a_2<UserFacadeFragment> create(b.a.a_2<UserProfilePresenter> presenterProvider, b.a.a_2<t> picassoProvider) {  
      return new UserFacadeFragmentMembersInjector(presenterProvider, picassoProvider);
  }
}
