package com.zlw.tradeking.domain.profile.action;

import com.zlw.tradeking.domain.repo.RoomService;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

/**
 * Builds AccountUseCase instances, taking a RoomService, an executor and a scheduler from their
 * providers on every call.
 */
public final class AccountUseCaseFactory implements a.a.a_2<AccountUseCase> {
  private final a.a_2<AccountUseCase> useCaseProvider;
  private final b.a.a_2<RoomService> accountRepositoryProvider;
  private final b.a.a_2<ThreadExecutor> threadExecutorProvider;
  private final b.a.a_2<SchedulerProvider> postExecutionThreadProvider;

  /**
   * The instance passes through a.a.b_2.a with useCaseProvider before it is returned, so setup
   * happens before use.
   */
  @Override public AccountUseCase a() {
    return a.a.b_2.a(useCaseProvider,
        new AccountUseCase(accountRepositoryProvider.a(), threadExecutorProvider.a(),
            postExecutionThreadProvider.a()));
  }

  private AccountUseCaseFactory(a.a_2<AccountUseCase> useCaseProvider,
      b.a.a_2<RoomService> accountRepositoryProvider, b.a.a_2<ThreadExecutor> threadExecutorProvider,
      b.a.a_2<SchedulerProvider> postExecutionThreadProvider) {
    // These checks only run with assertions enabled; otherwise a null provider surfaces as an
    // exception in a.
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert accountRepositoryProvider != null;
    this.accountRepositoryProvider = accountRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Static creator; the constructor is private, so callers must go through this method.
   */
  public static a.a.a_2<AccountUseCase> create(a.a_2<AccountUseCase> useCaseProvider,
      b.a.a_2<RoomService> accountRepositoryProvider, b.a.a_2<ThreadExecutor> threadExecutorProvider,
      b.a.a_2<SchedulerProvider> postExecutionThreadProvider) {
    return new AccountUseCaseFactory(useCaseProvider, accountRepositoryProvider,
        threadExecutorProvider, postExecutionThreadProvider);
  }
}
