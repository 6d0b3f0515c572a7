/*
 * Turns a RoomRepository into the RoomService binding through the static
 * AppModule.bindRoomService. get() asks its provider for the RoomRepository each time and checks
 * the returned RoomService for null, so a null result fails at injection with the @Provides
 * message.
 */
package com.zlw.tradeking.di2;

import com.zlw.tradeking.data.room.RoomRepository;
import com.zlw.tradeking.domain.repo.RoomService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RoomServiceFactory implements Factory<RoomService> {
  private final AppModule module;

  private final Provider<RoomRepository> provider;

  private RoomServiceFactory(AppModule module, Provider<RoomRepository> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public RoomService get() {
    return Preconditions.checkNotNull(
        AppModule.bindRoomService(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RoomService> create(AppModule module, Provider<RoomRepository> provider) {
    return new RoomServiceFactory(module, provider);
  }
}
