package com.zlw.tradeking.news;

import com.d.b.t;
import com.zlw.tradeking.base.BaseMvpFragmentMembersInjector;
import com.zlw.tradeking.navigation.Navigator;
import com.zlw.tradeking.news.presenter.NewsHomePresenter;

/**
 * Injects presenter, navigator, permission helper and image loader into the fragment. It must run
 * before setupView, which uses picasso and navigator.
 */
public final class NewsFragmentMembersInjector implements a.a_2<NewsFragment> {
  private final b.a.a_2<NewsHomePresenter> presenterProvider;

  private final b.a.a_2<Navigator> navigatorProvider;

  private final b.a.a_2<com.tbruyelle.rxpermissions.b_2>
      rxPermissionsProvider;

  private final b.a.a_2<t> picassoProvider;

  private NewsFragmentMembersInjector(b.a.a_2<NewsHomePresenter> presenterProvider,
      b.a.a_2<Navigator> navigatorProvider,
      b.a.a_2<com.tbruyelle.rxpermissions.b_2> rxPermissionsProvider,
      b.a.a_2<t> picassoProvider) {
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
  public final void a(NewsFragment instance) {
    // Injecting into null is rejected outright rather than failing partway through.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter goes through the base injector so the base fragment's own wiring stays in one
    // place.
    BaseMvpFragmentMembersInjector.injectPresenter(instance, presenterProvider);
    instance.navigator = navigatorProvider.a();
    instance.rxPermissions = rxPermissionsProvider.a();
    instance.picasso = picassoProvider.a();
  }

  public static a.a_2<NewsFragment> create(
      b.a.a_2<NewsHomePresenter> presenterProvider,
      b.a.a_2<Navigator> navigatorProvider,
      b.a.a_2<com.tbruyelle.rxpermissions.b_2>
          rxPermissionsProvider,
      b.a.a_2<t> picassoProvider) {
    return new NewsFragmentMembersInjector(
        presenterProvider, navigatorProvider, rxPermissionsProvider, picassoProvider);
  }
}
