/*
 * Supplies a NewsFragment's dependencies from four providers. create builds the injector, and each
 * injectMembers call takes one value from every provider and writes it into the fragment's fields.
 * The presenter is the one value set through the base fragment's injector.
 */
package com.zlw.tradeking.news;

import com.squareup.picasso.Picasso;
import com.zlw.tradeking.base.BaseMvpFragmentMembersInjector;
import com.zlw.tradeking.navigation.Navigator;
import com.zlw.tradeking.news.presenter.NewsHomePresenter;

public final class NewsFragmentMembersInjector implements dagger.MembersInjector<NewsFragment> {
  private final javax.inject.Provider<NewsHomePresenter> presenterProvider;

  private final javax.inject.Provider<Navigator> navigatorProvider;

  private final javax.inject.Provider<com.tbruyelle.rxpermissions.RxPermissions>
      rxPermissionsProvider;

  private final javax.inject.Provider<Picasso> picassoProvider;

  private NewsFragmentMembersInjector(javax.inject.Provider<NewsHomePresenter> presenterProvider,
      javax.inject.Provider<Navigator> navigatorProvider,
      javax.inject.Provider<com.tbruyelle.rxpermissions.RxPermissions> rxPermissionsProvider,
      javax.inject.Provider<Picasso> picassoProvider) {
    // The asserts only run when assertions are enabled; otherwise a null provider is stored and
    // throws a NullPointerException at its first get.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert rxPermissionsProvider != null;
    this.rxPermissionsProvider = rxPermissionsProvider;
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
  }

  @Override
  public final void injectMembers(NewsFragment instance) {
    // A null fragment is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field is set through the base fragment's injector rather than directly here.
    BaseMvpFragmentMembersInjector.injectPresenter(instance, presenterProvider);
    // Each call asks the providers again; whether a fresh object results depends on how each
    // provider is scoped.
    instance.navigator = navigatorProvider.get();
    instance.rxPermissions = rxPermissionsProvider.get();
    instance.picasso = picassoProvider.get();
  }

  public static dagger.MembersInjector<NewsFragment> create(
      javax.inject.Provider<NewsHomePresenter> presenterProvider,
      javax.inject.Provider<Navigator> navigatorProvider,
      javax.inject.Provider<com.tbruyelle.rxpermissions.RxPermissions>
          rxPermissionsProvider,
      javax.inject.Provider<Picasso> picassoProvider) {
    return new NewsFragmentMembersInjector(
        presenterProvider, navigatorProvider, rxPermissionsProvider, picassoProvider);
  }
}
