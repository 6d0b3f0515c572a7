/*
 * Produces the UserRepository binding by passing a MarketDataRepository to the static
 * AppModule.bindUserRepository. The MarketDataRepository is resolved from its provider inside each
 * get(), so this class holds no instance of either type. A null from bindUserRepository is
 * rejected with NullPointerException rather than injected.
 */
package com.zlw.tradeking.di2;

import com.zlw.tradeking.data.quote.MarketDataRepository;
import com.zlw.tradeking.domain.user.UserRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserRepositoryFactory implements Factory<UserRepository> {
  private final AppModule module;

  private final Provider<MarketDataRepository> provider;

  private UserRepositoryFactory(AppModule module, Provider<MarketDataRepository> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public UserRepository get() {
    return Preconditions.checkNotNull(
        AppModule.bindUserRepository(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserRepository> create(AppModule module, Provider<MarketDataRepository> provider) {
    return new UserRepositoryFactory(module, provider);
  }
}
