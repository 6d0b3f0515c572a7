/*
 * Dagger factory that builds a fresh AccountUseCase on every get(). It pulls the room service,
 * thread executor and scheduler from their providers, passes them to the constructor, then runs
 * the members injector over the new object. The four dependencies are stored once through the
 * static create method, which is the only way to make the factory because its constructor is
 * private.
 */
package com.zlw.tradeking.domain.profile.action;

import com.zlw.tradeking.domain.repo.RoomService;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

public final class AccountUseCaseFactory implements dagger.internal.Factory<AccountUseCase> {
  /**
   * Applies field and method injection to each instance after the constructor has run.
   */
  private final dagger.MembersInjector<AccountUseCase> useCaseProvider;
  private final javax.inject.Provider<RoomService> accountRepositoryProvider;
  private final javax.inject.Provider<ThreadExecutor> threadExecutorProvider;
  private final javax.inject.Provider<SchedulerProvider> postExecutionThreadProvider;

  /**
   * The instance passes through dagger.internal.MembersInjectors.a with useCaseProvider before it is returned, so setup
   * happens before use.
   */
  @Override public AccountUseCase get() {
    // Every call asks each provider again, so any scoping is up to the providers and no instance
    // is cached here.
    return dagger.internal.MembersInjectors.injectMembers(useCaseProvider,
        new AccountUseCase(accountRepositoryProvider.get(), threadExecutorProvider.get(),
            postExecutionThreadProvider.get()));
  }

  private AccountUseCaseFactory(dagger.MembersInjector<AccountUseCase> useCaseProvider,
      javax.inject.Provider<RoomService> accountRepositoryProvider, javax.inject.Provider<ThreadExecutor> threadExecutorProvider,
      javax.inject.Provider<SchedulerProvider> postExecutionThreadProvider) {
    // These checks run only when assertions are enabled; with them off, a null provider is stored
    // and fails with a NullPointerException on the first get().
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert accountRepositoryProvider != null;
    this.accountRepositoryProvider = accountRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public static dagger.internal.Factory<AccountUseCase> create(dagger.MembersInjector<AccountUseCase> useCaseProvider,
      javax.inject.Provider<RoomService> accountRepositoryProvider, javax.inject.Provider<ThreadExecutor> threadExecutorProvider,
      javax.inject.Provider<SchedulerProvider> postExecutionThreadProvider) {
    return new AccountUseCaseFactory(useCaseProvider, accountRepositoryProvider,
        threadExecutorProvider, postExecutionThreadProvider);
  }
}
