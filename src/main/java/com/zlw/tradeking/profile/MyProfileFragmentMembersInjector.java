/*
 * Fills MyProfileFragment's injected members from three providers: the presenter through the base
 * fragment injector, then the navigator and Picasso fields. Instances come only from create, and
 * the asserts check the providers only when Java assertions are enabled.
 */
package com.zlw.tradeking.profile;

import com.squareup.picasso.Picasso;
import com.zlw.tradeking.base.BaseMvpFragmentMembersInjector;
import com.zlw.tradeking.navigation.Navigator;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MyProfileFragmentMembersInjector implements MembersInjector<MyProfileFragment> {
  private final Provider<MyProfilePresenter> presenterProvider;

  private final Provider<Navigator> accountManagerProvider;

  private final Provider<Picasso> picassoProvider;

  private MyProfileFragmentMembersInjector(
      Provider<MyProfilePresenter> presenterProvider,
      Provider<Navigator> accountManagerProvider,
      Provider<Picasso> picassoProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
  }

  @Override
  public void injectMembers(MyProfileFragment instance) {
    // A null fragment fails at once with an explicit message instead of at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpFragmentMembersInjector.injectPresenter(instance, presenterProvider);
    // get is called on every injection, so the providers decide whether instances are shared
    // between fragments.
    instance.accountManager = accountManagerProvider.get();
    instance.picasso = picassoProvider.get();
  }

  public static MembersInjector<MyProfileFragment> create(
      Provider<MyProfilePresenter> presenterProvider,
      Provider<Navigator> accountManagerProvider,
      Provider<Picasso> picassoProvider) {
    return new MyProfileFragmentMembersInjector(presenterProvider, accountManagerProvider, picassoProvider);
  }
}
