/*
 * Builds a new GetPlatformsUseCase on every get() call from three providers: an AccountRepository,
 * a ThreadExecutor and a SchedulerProvider. The DependencyModule is stored alongside them, but the
 * constructor call does not read it. The constructor is private, so create is the way in, and it
 * only wraps its arguments without resolving anything until get() runs.
 */
package com.zlw.tradeking.di2;

import com.zlw.tradeking.domain.repository.AccountRepository;
import com.zlw.tradeking.domain.usecase.GetPlatformsUseCase;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GetPlatformsUseCaseFactory implements Factory<GetPlatformsUseCase> {
  private final DependencyModule holder;

  private final Provider<AccountRepository> accountProvider;

  private final Provider<ThreadExecutor> tradeProvider;

  private final Provider<SchedulerProvider> profileProvider;

  /**
   * These asserts reject null arguments only when the JVM runs with assertions enabled; otherwise
   * a null provider surfaces as NullPointerException on the first get().
   */
  private GetPlatformsUseCaseFactory(DependencyModule holder, Provider<AccountRepository> accountProvider, Provider<ThreadExecutor> tradeProvider, Provider<SchedulerProvider> profileProvider) {
    assert holder != null;
    this.holder = holder;
    assert accountProvider != null;
    this.accountProvider = accountProvider;
    assert tradeProvider != null;
    this.tradeProvider = tradeProvider;
    assert profileProvider != null;
    this.profileProvider = profileProvider;
  }

  @Override
  public GetPlatformsUseCase get() {
    // Providers are resolved left to right in constructor order, and checkNotNull cannot fail here
    // because new never yields null.
    return Preconditions.checkNotNull(
        new GetPlatformsUseCase(
            accountProvider.get(),
            tradeProvider.get(),
            profileProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GetPlatformsUseCase> create(DependencyModule holder, Provider<AccountRepository> accountProvider, Provider<ThreadExecutor> tradeProvider, Provider<SchedulerProvider> profileProvider) {
    return new GetPlatformsUseCaseFactory(holder, accountProvider, tradeProvider, profileProvider);
  }
}
