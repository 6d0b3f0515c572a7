/*
 * Fills a FollowUserFragment's presenter from the given provider by passing the work to
 * BaseMvpFragmentMembersInjector, and instances come only from the static create factory.
 */
package com.zlw.tradeking.user.view;

import com.zlw.tradeking.base.BaseMvpFragmentMembersInjector;
import com.zlw.tradeking.user.presenter.FollowUserPresenter;

public final class FollowUserFragmentMembersInjector implements dagger.MembersInjector {
  private final javax.inject.Provider<FollowUserPresenter> presenterProvider;

  private FollowUserFragmentMembersInjector(javax.inject.Provider<FollowUserPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(Object o) {  
    // The cast comes before the null check. A null argument passes the cast and reaches the
    // explicit NullPointerException, while an object of the wrong type fails here with
    // ClassCastException.
    FollowUserFragment instance = (FollowUserFragment) o;
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpFragmentMembersInjector.injectPresenter(instance, presenterProvider);
  }

  public static dagger.MembersInjector<FollowUserFragment> create(javax.inject.Provider<FollowUserPresenter> presenterProvider) {  
      return new FollowUserFragmentMembersInjector(presenterProvider);
  }
}
