/*
 * Dagger factory that builds a new RoomFeeConfig on each get() from whatever the session and
 * service manager providers return at that moment; create is the only public entry because the
 * constructor is private.
 */
package com.zlw.tradeking.data.roomfee;

import com.zlw.tradeking.data.UserState;
import com.zlw.tradeking.data.service.ServiceManager;

public final class RoomFeeConfigFactory implements dagger.internal.Factory<RoomFeeConfig> {
  private final javax.inject.Provider<UserState> sessionProvider;

  private final javax.inject.Provider<ServiceManager> servicesProvider;

  @Override
  public final RoomFeeConfig get() {
    return new RoomFeeConfig(
        sessionProvider.get(),
        servicesProvider.get()
    );
  }

  private RoomFeeConfigFactory(
      javax.inject.Provider<UserState> sessionProvider,
      javax.inject.Provider<ServiceManager> servicesProvider) {
    // These asserts run only when assertions are enabled on the JVM; otherwise a null provider is
    // stored here and fails later, in get().
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert servicesProvider != null;
    this.servicesProvider = servicesProvider;
  }

  public static dagger.internal.Factory<RoomFeeConfig> create(
      javax.inject.Provider<UserState> sessionProvider,
      javax.inject.Provider<ServiceManager> servicesProvider) {
    return new RoomFeeConfigFactory(sessionProvider, servicesProvider);
  }
}
