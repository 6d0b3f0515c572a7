/*
 * Builds AccountInfoUseCase instances for the dependency graph. create stores four providers. Each
 * get() pulls a RoomService, a ThreadExecutor and a SchedulerProvider, constructs a new use case
 * from them, and hands it to the members injector before returning it. Nothing is cached, so two
 * get() calls give two separate objects.
 */
package com.zlw.tradeking.domain.quote.usecase;

import com.zlw.tradeking.domain.repo.RoomService;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Dagger factory that creates and member-injects {@link AccountInfoUseCase}.
 */
public final class AccountInfoUseCaseFactory implements Factory<AccountInfoUseCase> {
  /**
   * Runs over every freshly built instance, so any field or method injection happens after the
   * constructor and before get() returns.
   */
  private final MembersInjector<AccountInfoUseCase> useCaseProvider;
  private final Provider<RoomService> repositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<SchedulerProvider> postExecutionThreadProvider;

  private AccountInfoUseCaseFactory(MembersInjector<AccountInfoUseCase> useCaseProvider,
      Provider<RoomService> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<SchedulerProvider> postExecutionThreadProvider) {
    // These checks run only when the JVM has assertions enabled. Without them a null provider is
    // stored here and throws a NullPointerException on the first get().
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public AccountInfoUseCase get() {
    return (AccountInfoUseCase) MembersInjectors.injectMembers(
        useCaseProvider,
        new AccountInfoUseCase(
            repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()));
  }

  /**
   * The only way to obtain this factory, because the constructor is private. The result is typed
   * as the Factory interface.
   */
  public static Factory<AccountInfoUseCase> create(MembersInjector<AccountInfoUseCase> useCaseProvider,
      Provider<RoomService> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<SchedulerProvider> postExecutionThreadProvider) {
    return new AccountInfoUseCaseFactory(
        useCaseProvider, repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
