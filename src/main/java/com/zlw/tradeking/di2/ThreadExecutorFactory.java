/*
 * Supplies the ThreadExecutor binding by passing the AndroidThreadPool from its provider to the
 * static AppModule.provideThreadExecutor. GetPlatformsUseCaseFactory and GetRecordUseCaseFactory
 * take a Provider<ThreadExecutor>, the type this factory produces. A null result is rejected with
 * NullPointerException.
 */
package com.zlw.tradeking.di2;

import com.zlw.tradeking.data.cache.AndroidThreadPool;
import com.zlw.tradeking.domain.threading.ThreadExecutor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ThreadExecutorFactory implements Factory<ThreadExecutor> {
  private final AppModule module;

  private final Provider<AndroidThreadPool> provider;

  private ThreadExecutorFactory(AppModule module, Provider<AndroidThreadPool> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public ThreadExecutor get() {
    return Preconditions.checkNotNull(
        AppModule.provideThreadExecutor(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ThreadExecutor> create(AppModule module, Provider<AndroidThreadPool> provider) {
    return new ThreadExecutorFactory(module, provider);
  }
}
