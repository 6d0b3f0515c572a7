/*
 * Fills three dependencies of a RegisterTradeRoomActivity in a fixed order. The EventBus goes
 * through the base activity helper, the Navigator goes straight into the dataManager field, and
 * the BindTelPresenter goes through the MVP activity helper. Each comes from its own Provider
 * handed to create.
 */
package com.zlw.tradeking.trade.view;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.zlw.tradeking.base.BaseActivityMembersInjector;
import com.zlw.tradeking.base.BaseMvpActivityMembersInjector;
import com.zlw.tradeking.auth.presenter.BindTelPresenter;
import com.zlw.tradeking.event.EventBus;
import com.zlw.tradeking.navigation.Navigator;

public final class RegisterTradeRoomActivityInjector implements MembersInjector {
  /**
   * Provides the EventBus passed to BaseActivityMembersInjector.injectEventBus.
   */
  private final Provider<EventBus> activityProvider;
  /**
   * Provides the Navigator assigned to the activity's dataManager field.
   */
  private final Provider<Navigator> registerNumberProvider;
  /**
   * Provides the BindTelPresenter passed to the MVP activity presenter helper.
   */
  private final Provider<BindTelPresenter> userManagerProvider;

  @Override
  public final void injectMembers(Object instance) {
    if(instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      // Base-class members are set first, then the activity's own field, then the presenter. The
      // Navigator is fetched from its provider on every injectMembers call.
      BaseActivityMembersInjector.injectEventBus((RegisterTradeRoomActivity)instance, this.activityProvider);
      ((RegisterTradeRoomActivity)instance).dataManager = this.registerNumberProvider.get();
      BaseMvpActivityMembersInjector.injectPresenter((RegisterTradeRoomActivity)instance, this.userManagerProvider);
    }
  }

  private RegisterTradeRoomActivityInjector(Provider<EventBus> activityProvider, Provider<Navigator> registerNumberProvider, Provider<BindTelPresenter> userManagerProvider) {
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert registerNumberProvider != null;
    this.registerNumberProvider = registerNumberProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<RegisterTradeRoomActivity> create(Provider<EventBus> activityProvider, Provider<Navigator> registerNumberProvider, Provider<BindTelPresenter> userManagerProvider) {
    return new RegisterTradeRoomActivityInjector(activityProvider, registerNumberProvider, userManagerProvider);
  }
}
