package com.zlw.tradeking.domain.profile.action;

import com.zlw.tradeking.domain.profile.ProfileRepository;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

/**
 * Builds VerifyBankCardUseCase instances, taking each dependency from its provider anew on every
 * call to a.
 */
public final class VerifyBankCardUseCaseFactory implements a.a.a_2<VerifyBankCardUseCase> {
  private final a.a_2<VerifyBankCardUseCase> useCaseProvider;
  private final b.a.a_2<ProfileRepository> profileRepositoryProvider;
  private final b.a.a_2<ThreadExecutor> threadExecutorProvider;
  private final b.a.a_2<SchedulerProvider> postExecutionThreadProvider;

  /**
   * The new instance is passed through a.a.b_2.a with useCaseProvider before it is returned, so
   * that setup is applied first.
   */
  @Override public VerifyBankCardUseCase a() {
    return a.a.b_2.a(useCaseProvider,
        new VerifyBankCardUseCase(profileRepositoryProvider.a(), threadExecutorProvider.a(),
            postExecutionThreadProvider.a()));
  }

  private VerifyBankCardUseCaseFactory(
      a.a_2<VerifyBankCardUseCase> useCaseProvider,
      b.a.a_2<ProfileRepository> profileRepositoryProvider, b.a.a_2<ThreadExecutor> threadExecutorProvider,
      b.a.a_2<SchedulerProvider> postExecutionThreadProvider) {
    // Only enforced when assertions are enabled; without them a null provider fails at the first
    // call to a.
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert profileRepositoryProvider != null;
    this.profileRepositoryProvider = profileRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Static creator; the private constructor means every factory is built through this method.
   */
  public static a.a.a_2<VerifyBankCardUseCase> create(
      a.a_2<VerifyBankCardUseCase> useCaseProvider,
      b.a.a_2<ProfileRepository> profileRepositoryProvider, b.a.a_2<ThreadExecutor> threadExecutorProvider,
      b.a.a_2<SchedulerProvider> postExecutionThreadProvider) {
    return new VerifyBankCardUseCaseFactory(useCaseProvider, profileRepositoryProvider,
        threadExecutorProvider, postExecutionThreadProvider);
  }
}
