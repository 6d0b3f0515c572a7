/*
 * Fills an ExploreSearchUserFragment's dependencies. injectMembers throws NullPointerException for
 * a null target, passes the SearchPresenter provider to
 * BaseMvpFragmentMembersInjector.injectPresenter, then sets the fragment's userNavigator and
 * imageLoader fields from their providers. The three providers are fixed at construction through
 * create and reused for each target.
 */
package com.zlw.tradeking.explore.view;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.squareup.picasso.Picasso;
import com.zlw.tradeking.base.BaseMvpFragmentMembersInjector;
import com.zlw.tradeking.explore.presenter.SearchPresenter;
import com.zlw.tradeking.navigation.Navigator;

public final class ExploreSearchUserFragmentMembersInjector implements MembersInjector<ExploreSearchUserFragment> {  private final Provider<SearchPresenter> searchPresenterProvider;
  private final Provider<Navigator> userNavigatorProvider;
  private final Provider<Picasso> imageLoaderProvider;

  @Override
  public void injectMembers(ExploreSearchUserFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpFragmentMembersInjector.injectPresenter(instance, searchPresenterProvider);
    // Each get call is made once per injection, so whether targets share a Navigator or Picasso
    // instance depends on how those providers are bound.
    instance.userNavigator = userNavigatorProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
  }

  private ExploreSearchUserFragmentMembersInjector(Provider<SearchPresenter> searchPresenterProvider, Provider<Navigator> userNavigatorProvider, Provider<Picasso> imageLoaderProvider) {  
    assert searchPresenterProvider != null;
    this.searchPresenterProvider = searchPresenterProvider;
    assert userNavigatorProvider != null;
    this.userNavigatorProvider = userNavigatorProvider;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<ExploreSearchUserFragment> create(Provider<SearchPresenter> searchPresenterProvider, Provider<Navigator> userNavigatorProvider, Provider<Picasso> imageLoaderProvider) {  
      return new ExploreSearchUserFragmentMembersInjector(searchPresenterProvider, userNavigatorProvider, imageLoaderProvider);
  }

}
