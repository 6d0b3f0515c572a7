/*
 * Fills NewsFollowPresenter's package-visible eventBus field from a provider after the object
 * exists; create() is the only way to get one because the constructor is private.
 */
package com.zlw.tradeking.news.presenter;

import com.zlw.tradeking.event.EventBus;

public final class NewsFollowPresenterMembersInjector
    implements dagger.MembersInjector<NewsFollowPresenter> {
  private final javax.inject.Provider<EventBus> eventBusProvider;

  @Override
  public void injectMembers(NewsFollowPresenter instance) {
    // A null target fails fast instead of skipping injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventBus = eventBusProvider.get();
  }

  private NewsFollowPresenterMembersInjector(javax.inject.Provider<EventBus> eventBusProvider) {
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  public static dagger.MembersInjector<NewsFollowPresenter> create(javax.inject.Provider<EventBus> eventBusProvider) {
    return new NewsFollowPresenterMembersInjector(eventBusProvider);
  }
}
