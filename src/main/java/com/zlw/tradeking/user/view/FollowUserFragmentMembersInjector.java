package com.zlw.tradeking.user.view;

import com.zlw.tradeking.base.BaseMvpFragmentMembersInjector;
import com.zlw.tradeking.user.presenter.FollowUserPresenter;

/**
 * Injects FollowUserFragment's presenter through the base helper.
 */
public final class FollowUserFragmentMembersInjector implements a.a_2 {
  private final b.a.a_2<FollowUserPresenter> presenterProvider;

  private FollowUserFragmentMembersInjector(b.a.a_2<FollowUserPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void a(Object o) {  
    FollowUserFragment instance = (FollowUserFragment) o;
    // A null instance fails here with a clear message, before the presenter is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpFragmentMembersInjector.injectPresenter(instance, presenterProvider);
  }

  public static a.a_2<FollowUserFragment> create(b.a.a_2<FollowUserPresenter> presenterProvider) {  
      return new FollowUserFragmentMembersInjector(presenterProvider);
  }
}
