/*
 * Injects a RegisterActivity in three steps. First the event bus through
 * BaseActivityMembersInjector, then dataManager from the Navigator provider, then the
 * PhoneVerifyPresenter through BaseMvpActivityMembersInjector. The first two steps match what
 * LoginActivityInjector does for LoginActivity; only the presenter step is added.
 */
package com.zlw.tradeking.auth.view;

import com.zlw.tradeking.auth.presenter.PhoneVerifyPresenter;
import com.zlw.tradeking.base.BaseActivityMembersInjector;
import com.zlw.tradeking.base.BaseMvpActivityMembersInjector;
import com.zlw.tradeking.event.EventBus;
import com.zlw.tradeking.navigation.Navigator;

public final class RegisterActivityInjector implements dagger.MembersInjector {
  @Override
  public final void injectMembers(Object instance) {
    // Null survives the cast and is rejected by the check below; any other type throws
    // ClassCastException at this line.
    RegisterActivity activity = (RegisterActivity) instance;
    if (activity == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectEventBus(activity, eventBus);
    activity.dataManager = navigator.get();
    // The presenter step runs last, so the activity already holds its event bus and dataManager
    // when the presenter is set.
    BaseMvpActivityMembersInjector.injectPresenter(activity, phoneVerifyPresenter);
  }

  private final javax.inject.Provider<EventBus> eventBus;
  private final javax.inject.Provider<Navigator> navigator;
  private final javax.inject.Provider<PhoneVerifyPresenter> phoneVerifyPresenter;

  private RegisterActivityInjector(
      javax.inject.Provider<EventBus> eventBus,
      javax.inject.Provider<Navigator> navigator,
      javax.inject.Provider<PhoneVerifyPresenter> phoneVerifyPresenter) {  
    // Each assert runs only with assertions enabled; without them, null providers are stored and
    // no error is raised here.
    assert eventBus != null;
    this.eventBus = eventBus;
    assert navigator != null;
    this.navigator = navigator;
    assert phoneVerifyPresenter != null;
    this.phoneVerifyPresenter = phoneVerifyPresenter;
  }

  public static dagger.MembersInjector<RegisterActivity> create(
      javax.inject.Provider<EventBus> eventBus,
      javax.inject.Provider<Navigator> navigator,
      javax.inject.Provider<PhoneVerifyPresenter> phoneVerifyPresenter) {  
    return new RegisterActivityInjector(eventBus, navigator, phoneVerifyPresenter);
  }
}
