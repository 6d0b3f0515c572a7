/*
 * Constructs a fresh GetRecordUseCase on each get() from an AccountRepository, a ThreadExecutor
 * and a SchedulerProvider, in the same shape as GetPlatformsUseCaseFactory. create only captures
 * the three providers, and none is asked for a value until get() runs.
 */
package com.zlw.tradeking.di2;

import com.zlw.tradeking.domain.repository.AccountRepository;
import com.zlw.tradeking.domain.usecase.GetRecordUseCase;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GetRecordUseCaseFactory implements Factory<GetRecordUseCase> {
  private final DependencyModule holder;

  private final Provider<AccountRepository> accountProvider;

  private final Provider<ThreadExecutor> tradeProvider;

  private final Provider<SchedulerProvider> profileProvider;

  /**
   * These null checks depend on the JVM's -ea flag; with assertions off, a null provider is stored
   * and only fails later inside get().
   */
  private GetRecordUseCaseFactory(DependencyModule holder, Provider<AccountRepository> accountProvider, Provider<ThreadExecutor> tradeProvider, Provider<SchedulerProvider> profileProvider) {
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
  public GetRecordUseCase get() {
    // Arguments are resolved in declared order: accountProvider, then tradeProvider, then
    // profileProvider. The null check always passes on a newly constructed object.
    return Preconditions.checkNotNull(
        new GetRecordUseCase(
            accountProvider.get(),
            tradeProvider.get(),
            profileProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GetRecordUseCase> create(DependencyModule holder, Provider<AccountRepository> accountProvider, Provider<ThreadExecutor> tradeProvider, Provider<SchedulerProvider> profileProvider) {
    return new GetRecordUseCaseFactory(holder, accountProvider, tradeProvider, profileProvider);
  }
}
