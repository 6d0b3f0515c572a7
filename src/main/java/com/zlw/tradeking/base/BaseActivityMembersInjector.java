/*
 * Dagger MembersInjector for BaseActivity. Each injectMembers call takes a fresh value from each
 * Provider, storing the EventBus in eventBus and the Navigator in dataManager. Instances come only
 * from create, since the constructor is private.
 */
package com.zlw.tradeking.base;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.zlw.tradeking.event.EventBus;
import com.zlw.tradeking.navigation.Navigator;

public final class BaseActivityMembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<EventBus> eventBusProvider;
  private final Provider<Navigator> navigatorProvider;

  private BaseActivityMembersInjector(Provider<EventBus> eventBusProvider, Provider<Navigator> navigatorProvider) {
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // A null target throws NullPointerException instead of being skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventBus = eventBusProvider.get();
    instance.dataManager = navigatorProvider.get();
  }

  public static MembersInjector<BaseActivity> create(Provider<EventBus> eventBusProvider, Provider<Navigator> navigatorProvider) {
    return new BaseActivityMembersInjector(eventBusProvider, navigatorProvider);
  }

  /**
   * Sets only eventBus and leaves dataManager as it is.
   */
  public static void injectEventBus(BaseActivity instance, Provider<EventBus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }
}
