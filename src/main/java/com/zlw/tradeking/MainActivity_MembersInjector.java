/*
 * Dagger members injector: create stores the three providers, and injectMembers pulls a value from
 * each into the given activity on every call.
 */
package com.zlw.tradeking;

import com.zlw.tradeking.base.BaseActivityMembersInjector;
import com.zlw.tradeking.event.EventBus;
import com.zlw.tradeking.navigation.Navigator;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects the main screen: the base activity's event bus and navigator, then its presenter.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<EventBus> eventBusProvider;
  private final Provider<Navigator> navigatorProvider;
  private final Provider<LoginPresenter> presenterProvider;

  private MainActivity_MembersInjector(Provider<EventBus> eventBusProvider, Provider<Navigator> navigatorProvider,
      Provider<LoginPresenter> presenterProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider fails
    // later, with a NullPointerException inside injectMembers.
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Checked before any provider is called, so a null activity triggers no provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectEventBus(instance, eventBusProvider);
    // The navigator provider's value goes into the field named dataManager.
    instance.dataManager = navigatorProvider.get();
    // A fresh get on each injection, so injecting the same activity twice replaces its presenter
    // with whatever the provider gives then.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<MainActivity> create(Provider<EventBus> eventBusProvider,
      Provider<Navigator> navigatorProvider, Provider<LoginPresenter> presenterProvider) {
    return new MainActivity_MembersInjector(eventBusProvider, navigatorProvider, presenterProvider);
  }
}
