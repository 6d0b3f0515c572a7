package com.zlw.tradeking.di2;

import com.zlw.tradeking.AppSchedulers;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Wraps AppSchedulers as the SchedulerProvider binding; the module reference is held but unused
 * because the provides method is static.
 */
public final class SchedulerProviderFactory implements Factory<SchedulerProvider> {
  private final AppModule module;

  private final Provider<AppSchedulers> provider;

  private SchedulerProviderFactory(AppModule module, Provider<AppSchedulers> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public SchedulerProvider get() {
    // Resolves AppSchedulers on each call; if provideSchedulerProvider returns null, injection
    // fails here with NullPointerException.
    return Preconditions.checkNotNull(
        AppModule.provideSchedulerProvider(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SchedulerProvider> create(AppModule module, Provider<AppSchedulers> provider) {
    return new SchedulerProviderFactory(module, provider);
  }
}
