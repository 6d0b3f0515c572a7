/*
 * Injects a WebViewFragment. After rejecting a null target with NullPointerException, it passes
 * the ExploreHomePresenter provider to BaseMvpFragmentMembersInjector.injectPresenter, then sets
 * userNavigator from its provider. Both providers come in through create and are reused for every
 * target.
 */
package com.zlw.tradeking.explore.view;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.zlw.tradeking.base.BaseMvpFragmentMembersInjector;
import com.zlw.tradeking.explore.presenter.ExploreHomePresenter;
import com.zlw.tradeking.navigation.Navigator;

public final class WebViewFragmentMembersInjector implements MembersInjector<WebViewFragment> {  private final Provider<ExploreHomePresenter> presenterProvider;
  private final Provider<Navigator> userNavigatorProvider;

  @Override
  public void injectMembers(WebViewFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpFragmentMembersInjector.injectPresenter(instance, presenterProvider);
    // userNavigator has to be set before the fragment's WebViewClient handles a gotouc link, which
    // calls openUserFacade on it.
    instance.userNavigator = userNavigatorProvider.get();
  }

  private WebViewFragmentMembersInjector(Provider<ExploreHomePresenter> presenterProvider, Provider<Navigator> userNavigatorProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert userNavigatorProvider != null;
    this.userNavigatorProvider = userNavigatorProvider;
  }

  public static MembersInjector<WebViewFragment> create(Provider<ExploreHomePresenter> presenterProvider, Provider<Navigator> userNavigatorProvider) {  
      return new WebViewFragmentMembersInjector(presenterProvider, userNavigatorProvider);
  }

}
