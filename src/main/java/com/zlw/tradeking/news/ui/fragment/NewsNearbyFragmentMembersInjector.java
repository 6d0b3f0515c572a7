/*
 * Injects a NearbyDynamicPresenter into a NewsNearbyFragment by passing the fragment and a
 * presenter provider to the shared base-fragment injector. Callers get an instance through create,
 * and each injectMembers call fills one fragment.
 */
package com.zlw.tradeking.news.ui.fragment;

import com.zlw.tradeking.base.BaseMvpFragmentMembersInjector;
import com.zlw.tradeking.news.presenter.NearbyDynamicPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class NewsNearbyFragmentMembersInjector implements MembersInjector<NewsNearbyFragment> {
  private final Provider<NearbyDynamicPresenter> presenterProvider;

  public static MembersInjector<NewsNearbyFragment> create(Provider<NearbyDynamicPresenter> presenterProvider) {  
      return new NewsNearbyFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NewsNearbyFragment instance) {  
    // A null target is rejected with a NullPointerException before it can reach the base injector.
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    } 
    BaseMvpFragmentMembersInjector.injectPresenter(instance, presenterProvider);
  }

  private NewsNearbyFragmentMembersInjector(Provider<NearbyDynamicPresenter> presenterProvider) {  
    // The assert runs only when JVM assertions are enabled; otherwise a null provider is stored
    // and fails on first injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }
}
