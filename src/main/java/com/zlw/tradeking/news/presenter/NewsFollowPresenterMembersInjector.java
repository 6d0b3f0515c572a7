package com.zlw.tradeking.news.presenter;

import com.zlw.tradeking.event.EventBus;

/**
 * Injects the eventBus field after construction; the event subscription made in the constructor
 * keeps the bus it was given at that time.
 */
public final class NewsFollowPresenterMembersInjector
    implements a.a_2<NewsFollowPresenter> {
  private final b.a.a_2<EventBus> eventBusProvider;

  @Override
  public void a(NewsFollowPresenter instance) {
    // A null instance fails fast here with an explicit message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventBus = eventBusProvider.a();
  }

  private NewsFollowPresenterMembersInjector(b.a.a_2<EventBus> eventBusProvider) {
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  public static a.a_2<NewsFollowPresenter> create(b.a.a_2<EventBus> eventBusProvider) {
    return new NewsFollowPresenterMembersInjector(eventBusProvider);
  }
}
