/*
 * Supplies a UserFacadeFragment with its presenter through the shared
 * BaseMvpFragmentMembersInjector, and with a Picasso instance set straight into the
 * package-visible picasso field.
 */
package com.zlw.tradeking.user.view;

import com.squareup.picasso.Picasso;
import com.zlw.tradeking.base.BaseMvpFragmentMembersInjector;
import com.zlw.tradeking.user.presenter.UserProfilePresenter;

public final class UserFacadeFragmentMembersInjector implements dagger.MembersInjector {
  private final javax.inject.Provider<UserProfilePresenter> presenterProvider;

  private final javax.inject.Provider<Picasso> picassoProvider;

  private UserFacadeFragmentMembersInjector(javax.inject.Provider<UserProfilePresenter> presenterProvider, javax.inject.Provider<Picasso> picassoProvider) {  
    // These asserts only run when the JVM has assertions enabled; otherwise a null provider is
    // stored as is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
  }

  @Override
  public void injectMembers(Object o) {  
    UserFacadeFragment instance = (UserFacadeFragment) o;
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpFragmentMembersInjector.injectPresenter(instance, presenterProvider);
    // get() is called again for every injected instance; whether it returns a shared Picasso
    // depends on the provider's binding.
    instance.picasso = picassoProvider.get();
  }

  public static dagger.MembersInjector<UserFacadeFragment> create(javax.inject.Provider<UserProfilePresenter> presenterProvider, javax.inject.Provider<Picasso> picassoProvider) {  
      return new UserFacadeFragmentMembersInjector(presenterProvider, picassoProvider);
  }
}
