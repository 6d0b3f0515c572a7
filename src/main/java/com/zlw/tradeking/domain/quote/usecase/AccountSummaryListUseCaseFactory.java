/*
 * Produces AccountSummaryListUseCase objects, whose protected constructor is reachable here
 * because the factory sits in the same package. Each get() reads the three dependency providers,
 * builds a new use case and runs the members injector on it. accountId is left at its default of 0
 * for the caller to set before use.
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
 * Dagger factory that creates and member-injects {@link AccountSummaryListUseCase}.
 */
public final class AccountSummaryListUseCaseFactory implements Factory<AccountSummaryListUseCase> {
  /**
   * Members injector run on every constructed instance, after the constructor and before get()
   * returns.
   */
  private final MembersInjector<AccountSummaryListUseCase> useCaseProvider;
  private final Provider<RoomService> repositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<SchedulerProvider> postExecutionThreadProvider;

  private AccountSummaryListUseCaseFactory(
      MembersInjector<AccountSummaryListUseCase> useCaseProvider,
      Provider<RoomService> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<SchedulerProvider> postExecutionThreadProvider) {
    // Checked only when Java assertions are on. With them off, null providers are stored and fail
    // at the first get().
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
  public AccountSummaryListUseCase get() {
    // A new instance per call means that two consumers never share the mutable accountId field, so
    // one caller's id cannot change another's request.
    return (AccountSummaryListUseCase) MembersInjectors.injectMembers(
        useCaseProvider,
        new AccountSummaryListUseCase(
            repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()));
  }

  /**
   * Public construction path for this factory; the arguments are stored exactly as given.
   */
  public static Factory<AccountSummaryListUseCase> create(
      MembersInjector<AccountSummaryListUseCase> useCaseProvider,
      Provider<RoomService> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<SchedulerProvider> postExecutionThreadProvider) {
    return new AccountSummaryListUseCaseFactory(
        useCaseProvider, repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
