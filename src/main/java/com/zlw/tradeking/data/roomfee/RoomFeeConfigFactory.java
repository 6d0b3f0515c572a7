package com.zlw.tradeking.data.roomfee;

import com.zlw.tradeking.data.UserState;
import com.zlw.tradeking.data.service.ServiceManager;

public final class RoomFeeConfigFactory implements a.a.a_2<RoomFeeConfig> {
  private final b.a.a_2<UserState> sessionProvider;

  private final b.a.a_2<ServiceManager> servicesProvider;

  @Override
  public final RoomFeeConfig a() {
    return new RoomFeeConfig(
        sessionProvider.a(),
        servicesProvider.a()
    );
  }

  private RoomFeeConfigFactory(
      b.a.a_2<UserState> sessionProvider,
      b.a.a_2<ServiceManager> servicesProvider) {
    // Assertions only run when enabled, so a null provider is not rejected otherwise and surfaces
    // later as a failure in a().
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert servicesProvider != null;
    this.servicesProvider = servicesProvider;
  }

  /**
   * Static entry point, since the constructor is private.
   */
  public static a.a.a_2<RoomFeeConfig> create(
      b.a.a_2<UserState> sessionProvider,
      b.a.a_2<ServiceManager> servicesProvider) {
    return new RoomFeeConfigFactory(sessionProvider, servicesProvider);
  }
}
