/*
 * Fills a LoginActivity's dependencies in two steps. BaseActivityMembersInjector first injects the
 * base-class event bus; then dataManager and eventBus2 are set from the two providers. Each
 * injectMembers call runs get() on the providers again, so whether activities share instances
 * depends on how the providers were built.
 */
package com.zlw.tradeking.auth.view;

import com.zlw.tradeking.base.BaseActivityMembersInjector;
import com.zlw.tradeking.event.EventBus;
import com.zlw.tradeking.navigation.Navigator;

public final class LoginActivityInjector implements dagger.MembersInjector {
  @Override
  public final void injectMembers(Object instance) {
    // Casting null succeeds, so the null check below still catches a null instance. An object that
    // is not a LoginActivity fails here with ClassCastException.
    LoginActivity activity = (LoginActivity) instance;
    if (activity == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectEventBus(activity, eventBus);
    activity.dataManager = navigator.get();
    activity.eventBus2 = eventBus.get();
  }

  private final javax.inject.Provider<EventBus> eventBus;
  private final javax.inject.Provider<Navigator> navigator;

  private LoginActivityInjector(javax.inject.Provider<EventBus> eventBus,
      javax.inject.Provider<Navigator> navigator) {  
    // Java asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // accepted here without error.
    assert eventBus != null;
    this.eventBus = eventBus;
    assert navigator != null;
    this.navigator = navigator;
  }

  public static dagger.MembersInjector<LoginActivity> create(
      javax.inject.Provider<EventBus> eventBus,
      javax.inject.Provider<Navigator> navigator) {  
    return new LoginActivityInjector(eventBus, navigator);
  }
}
