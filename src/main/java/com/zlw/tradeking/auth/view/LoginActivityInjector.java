package com.zlw.tradeking.auth.view;

import com.zlw.tradeking.base.BaseActivityMembersInjector;
import com.zlw.tradeking.event.EventBus;
import com.zlw.tradeking.navigation.Navigator;

public final class LoginActivityInjector implements a.a_2 {
  @Override
  public final void a(Object instance) {
    LoginActivity activity = (LoginActivity) instance;
    if (activity == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectEventBus(activity, eventBus);
    activity.navigator = navigator.a();
    activity.eventBus2 = eventBus.a();
  }

  private final b.a.a_2<EventBus> eventBus;
  private final b.a.a_2<Navigator> navigator;

  private LoginActivityInjector(b.a.a_2<EventBus> eventBus,
      b.a.a_2<Navigator> navigator) {  
    assert eventBus != null;
    this.eventBus = eventBus;
    assert navigator != null;
    this.navigator = navigator;
  }

  public static a.a_2<LoginActivity> create(
      b.a.a_2<EventBus> eventBus,
      b.a.a_2<Navigator> navigator) {  
    return new LoginActivityInjector(eventBus, navigator);
  }
}
