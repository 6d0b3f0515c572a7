/*
 * Dagger factory that builds a new RoomFeeRepositoryImpl on each get(), pulling the context,
 * session, config and profile cache from their providers at that moment. The static create is the
 * only way to obtain one, since the constructor is private.
 */
package com.zlw.tradeking.data.roomfee;

import android.content.Context;

import com.zlw.tradeking.data.UserState;

public final class RoomFeeRepositoryFactory implements dagger.internal.Factory<RoomFeeRepositoryImpl> {
  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<UserState> sessionProvider;

  private final javax.inject.Provider<RoomFeeConfig> configProvider;

  private final javax.inject.Provider<ProfileCache> cacheProvider;

  @Override
  public final RoomFeeRepositoryImpl get() {
    // Argument order must match the RoomFeeRepositoryImpl constructor: context, session, config,
    // cache.
    return new RoomFeeRepositoryImpl(
        contextProvider.get(),
        sessionProvider.get(),
        configProvider.get(),
        cacheProvider.get()
    );
  }

  private RoomFeeRepositoryFactory(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<UserState> sessionProvider,
      javax.inject.Provider<RoomFeeConfig> configProvider,
      javax.inject.Provider<ProfileCache> cacheProvider) {
    // Null checks run only with assertions enabled; without them a null provider is stored and
    // fails later, in get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
  }

  public static dagger.internal.Factory<RoomFeeRepositoryImpl> create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<UserState> sessionProvider,
      javax.inject.Provider<RoomFeeConfig> configProvider,
      javax.inject.Provider<ProfileCache> cacheProvider) {
    return new RoomFeeRepositoryFactory(contextProvider, sessionProvider, configProvider, cacheProvider);
  }
}
