/*
 * Fills an ExploreUserFragment's dependencies. After rejecting a null target, it passes the
 * FilterPresenter provider to BaseMvpFragmentMembersInjector.injectPresenter and then assigns the
 * userNavigator and Picasso imageLoader fields from their providers. create is the only way to
 * build one, and the providers it receives stay fixed for every target injected.
 */
package com.zlw.tradeking.explore.view;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.squareup.picasso.Picasso;
import com.zlw.tradeking.base.BaseMvpFragmentMembersInjector;
import com.zlw.tradeking.explore.presenter.FilterPresenter;
import com.zlw.tradeking.navigation.Navigator;

public final class ExploreUserFragmentMembersInjector implements MembersInjector<ExploreUserFragment> {  private final Provider<FilterPresenter> filterPresenterProvider;
  private final Provider<Navigator> userNavigatorProvider;
  private final Provider<Picasso> imageLoaderProvider;

  @Override
  public void injectMembers(ExploreUserFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpFragmentMembersInjector.injectPresenter(instance, filterPresenterProvider);
    instance.userNavigator = userNavigatorProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
  }

  /**
   * A null provider is caught here only when assertions are enabled; otherwise the two field
   * providers fail at their first get inside injectMembers.
   */
  private ExploreUserFragmentMembersInjector(Provider<FilterPresenter> filterPresenterProvider, Provider<Navigator> userNavigatorProvider, Provider<Picasso> imageLoaderProvider) {  
    assert filterPresenterProvider != null;
    this.filterPresenterProvider = filterPresenterProvider;
    assert userNavigatorProvider != null;
    this.userNavigatorProvider = userNavigatorProvider;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<ExploreUserFragment> create(Provider<FilterPresenter> filterPresenterProvider, Provider<Navigator> userNavigatorProvider, Provider<Picasso> imageLoaderProvider) {  
      return new ExploreUserFragmentMembersInjector(filterPresenterProvider, userNavigatorProvider, imageLoaderProvider);
  }

}
