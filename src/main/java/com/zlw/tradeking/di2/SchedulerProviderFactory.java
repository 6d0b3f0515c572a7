package com.zlw.tradeking.di2;

import com.zlw.tradeking.AndroidScheduler;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Wraps AndroidScheduler as the SchedulerProvider binding; the module reference is held but unused
 * because the provides method is static.
 */
public final class SchedulerProviderFactory implements Factory<SchedulerProvider> {
  private final AppModule module;

  private final Provider<AndroidScheduler> provider;

  private SchedulerProviderFactory(AppModule module, Provider<AndroidScheduler> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public SchedulerProvider get() {
    // Resolves AndroidScheduler on each call; if providePostExecutionThread returns null, injection
    // fails here with NullPointerException.
    return Preconditions.checkNotNull(
        AppModule.providePostExecutionThread(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SchedulerProvider> create(AppModule module, Provider<AndroidScheduler> provider) {
    return new SchedulerProviderFactory(module, provider);
  }
}
