package com.zlw.tradeking.data.roomfee;

import android.content.Context;

import com.zlw.tradeking.data.UserState;

public final class RoomFeeRepositoryFactory implements a.a.a_2<RoomFeeRepositoryImpl> {
  private final b.a.a_2<Context> contextProvider;

  private final b.a.a_2<UserState> sessionProvider;

  private final b.a.a_2<RoomFeeConfig> configProvider;

  private final b.a.a_2<ProfileCache> cacheProvider;

  @Override
  public final RoomFeeRepositoryImpl a() {
    return new RoomFeeRepositoryImpl(
        contextProvider.a(),
        sessionProvider.a(),
        configProvider.a(),
        cacheProvider.a()
    );
  }

  private RoomFeeRepositoryFactory(
      b.a.a_2<Context> contextProvider,
      b.a.a_2<UserState> sessionProvider,
      b.a.a_2<RoomFeeConfig> configProvider,
      b.a.a_2<ProfileCache> cacheProvider) {
    // These checks only run with assertions enabled; otherwise a null provider is accepted here
    // and fails on the first call to a().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
  }

  /**
   * Static entry point that wires the four providers, since the constructor is private.
   */
  public static a.a.a_2<RoomFeeRepositoryImpl> create(
      b.a.a_2<Context> contextProvider,
      b.a.a_2<UserState> sessionProvider,
      b.a.a_2<RoomFeeConfig> configProvider,
      b.a.a_2<ProfileCache> cacheProvider) {
    return new RoomFeeRepositoryFactory(contextProvider, sessionProvider, configProvider, cacheProvider);
  }
}
