package com.zlw.tradeking.auth.view;

import com.zlw.tradeking.auth.presenter.PhoneVerifyPresenter;
import com.zlw.tradeking.base.BaseActivityMembersInjector;
import com.zlw.tradeking.base.BaseMvpActivityMembersInjector;
import com.zlw.tradeking.event.EventBus;
import com.zlw.tradeking.navigation.Navigator;

public final class RegisterActivityInjector implements a.a_2 {
  @Override
  public final void a(Object instance) {
    RegisterActivity activity = (RegisterActivity) instance;
    if (activity == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectEventBus(activity, eventBus);
    activity.navigator = navigator.a();
    BaseMvpActivityMembersInjector.injectPresenter(activity, phoneVerifyPresenter);
  }

  private final b.a.a_2<EventBus> eventBus;
  private final b.a.a_2<Navigator> navigator;
  private final b.a.a_2<PhoneVerifyPresenter> phoneVerifyPresenter;

  private RegisterActivityInjector(
      b.a.a_2<EventBus> eventBus,
      b.a.a_2<Navigator> navigator,
      b.a.a_2<PhoneVerifyPresenter> phoneVerifyPresenter) {  
    assert eventBus != null;
    this.eventBus = eventBus;
    assert navigator != null;
    this.navigator = navigator;
    assert phoneVerifyPresenter != null;
    this.phoneVerifyPresenter = phoneVerifyPresenter;
  }

  public static a.a_2<RegisterActivity> create(
      b.a.a_2<EventBus> eventBus,
      b.a.a_2<Navigator> navigator,
      b.a.a_2<PhoneVerifyPresenter> phoneVerifyPresenter) {  
    return new RegisterActivityInjector(eventBus, navigator, phoneVerifyPresenter);
  }
}
