/*
 * Yields a ProfileRepository by passing the RoomFeeRepositoryImpl from its provider to the static
 * AppModule.bindProfileRepository. No use case object is built here. Each get() resolves the
 * implementation again and returns whatever bindProfileRepository gives back, rejecting null with
 * NullPointerException.
 */
package com.zlw.tradeking.di2;

import com.zlw.tradeking.data.roomfee.RoomFeeRepositoryImpl;
import com.zlw.tradeking.domain.profile.ProfileRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProfileUseCaseFactory implements Factory<ProfileRepository> {
  private final AppModule module;

  private final Provider<RoomFeeRepositoryImpl> provider;

  private ProfileUseCaseFactory(AppModule module, Provider<RoomFeeRepositoryImpl> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public ProfileRepository get() {
    return Preconditions.checkNotNull(
        AppModule.bindProfileRepository(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProfileRepository> create(AppModule module, Provider<RoomFeeRepositoryImpl> provider) {
    return new ProfileUseCaseFactory(module, provider);
  }
}
