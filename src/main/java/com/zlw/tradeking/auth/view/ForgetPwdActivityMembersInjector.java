/*
 * Fills a ForgetPwdActivity's injected members from three providers captured at construction. The
 * event bus goes in through the base activity's injector, a Navigator goes straight into the
 * dataManager field, and the TelPresenter goes in through the MVP base injector. Instances are
 * obtained only through create, and injectMembers is called with the activity to fill.
 */
package com.zlw.tradeking.auth.view;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.zlw.tradeking.auth.presenter.TelPresenter;
import com.zlw.tradeking.base.BaseActivityMembersInjector;
import com.zlw.tradeking.base.BaseMvpActivityMembersInjector;
import com.zlw.tradeking.event.EventBus;
import com.zlw.tradeking.navigation.Navigator;

public final class ForgetPwdActivityMembersInjector implements MembersInjector<ForgetPwdActivity> {
  private final Provider<EventBus> accountManagerProvider;
  private final Provider<Navigator> browserLauncherProvider;
  private final Provider<TelPresenter> presenterProvider;

  public static MembersInjector<ForgetPwdActivity> create(
      Provider<EventBus> accountManagerProvider,
      Provider<Navigator> browserLauncherProvider,
      Provider<TelPresenter> presenterProvider) {
    return new ForgetPwdActivityMembersInjector(accountManagerProvider, browserLauncherProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ForgetPwdActivity instance) {
    // A null target fails fast with NullPointerException before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectEventBus(instance, accountManagerProvider);
    instance.dataManager = browserLauncherProvider.get();
    BaseMvpActivityMembersInjector.injectPresenter(instance, presenterProvider);
  }

  private ForgetPwdActivityMembersInjector(Provider<EventBus> accountManagerProvider,
      Provider<Navigator> browserLauncherProvider,
      Provider<TelPresenter> presenterProvider) {  
    // These asserts only run when Java assertions are enabled; otherwise a null provider is stored
    // and fails at its first get.
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;  
    assert browserLauncherProvider != null;
    this.browserLauncherProvider = browserLauncherProvider;  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;  }
}
