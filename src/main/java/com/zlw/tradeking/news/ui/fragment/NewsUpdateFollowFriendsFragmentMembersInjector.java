/*
 * Fills a NewsUpdateFollowFriendsFragment's presenter through the shared base injector and its
 * picasso field directly, from the two providers passed to create. injectMembers rejects a null
 * target, then injects the presenter before picasso.
 */
package com.zlw.tradeking.news.ui.fragment;

import com.squareup.picasso.Picasso;
import com.zlw.tradeking.base.BaseMvpFragmentMembersInjector;
import com.zlw.tradeking.news.presenter.NewsFollowPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class NewsUpdateFollowFriendsFragmentMembersInjector implements MembersInjector<NewsUpdateFollowFriendsFragment> {
  private final Provider<NewsFollowPresenter> presenterProvider;

  private final Provider<Picasso> picassoProvider;

  public static MembersInjector<NewsUpdateFollowFriendsFragment> create(Provider<NewsFollowPresenter> presenterProvider, Provider<Picasso> picassoProvider) {  
      return new NewsUpdateFollowFriendsFragmentMembersInjector(presenterProvider, picassoProvider);
  }

  @Override
  public void injectMembers(NewsUpdateFollowFriendsFragment instance) {  
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    } 
    BaseMvpFragmentMembersInjector.injectPresenter(instance, presenterProvider);
    // Calls get() once per injection; whether it returns a shared Picasso depends on the
    // provider's binding.
    instance.picasso = picassoProvider.get();
  }

  private NewsUpdateFollowFriendsFragmentMembersInjector(Provider<NewsFollowPresenter> presenterProvider, Provider<Picasso> picassoProvider) {  
    // These asserts run only with JVM assertions enabled; otherwise a null provider is stored and
    // fails on first injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
  }
}
