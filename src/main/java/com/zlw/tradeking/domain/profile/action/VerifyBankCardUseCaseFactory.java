/*
 * Dagger factory for VerifyBankCardUseCase. create stores the members injector and three
 * providers. Each get() asks those providers for the repository, executor and scheduler,
 * constructs the use case, and runs the members injector on it so that injected members are set
 * before the caller receives it. Every call builds a new object.
 */
package com.zlw.tradeking.domain.profile.action;

import com.zlw.tradeking.domain.profile.ProfileRepository;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

public final class VerifyBankCardUseCaseFactory implements dagger.internal.Factory<VerifyBankCardUseCase> {
  /**
   * Applied to each instance after construction to fill any injected fields or methods.
   */
  private final dagger.MembersInjector<VerifyBankCardUseCase> useCaseProvider;
  private final javax.inject.Provider<ProfileRepository> profileRepositoryProvider;
  private final javax.inject.Provider<ThreadExecutor> threadExecutorProvider;
  private final javax.inject.Provider<SchedulerProvider> postExecutionThreadProvider;

  /**
   * The new instance is passed through dagger.internal.MembersInjectors.a with useCaseProvider before it is returned, so
   * that setup is applied first.
   */
  @Override public VerifyBankCardUseCase get() {
    // Each provider is queried once per call, in the constructor's parameter order.
    return dagger.internal.MembersInjectors.injectMembers(useCaseProvider,
        new VerifyBankCardUseCase(profileRepositoryProvider.get(), threadExecutorProvider.get(),
            postExecutionThreadProvider.get()));
  }

  /**
   * Private constructor; create is the only way in.
   */
  private VerifyBankCardUseCaseFactory(
      dagger.MembersInjector<VerifyBankCardUseCase> useCaseProvider,
      javax.inject.Provider<ProfileRepository> profileRepositoryProvider, javax.inject.Provider<ThreadExecutor> threadExecutorProvider,
      javax.inject.Provider<SchedulerProvider> postExecutionThreadProvider) {
    // These asserts only run with assertions enabled; with them off, a null is stored silently and
    // get() later throws a NullPointerException.
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert profileRepositoryProvider != null;
    this.profileRepositoryProvider = profileRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public static dagger.internal.Factory<VerifyBankCardUseCase> create(
      dagger.MembersInjector<VerifyBankCardUseCase> useCaseProvider,
      javax.inject.Provider<ProfileRepository> profileRepositoryProvider, javax.inject.Provider<ThreadExecutor> threadExecutorProvider,
      javax.inject.Provider<SchedulerProvider> postExecutionThreadProvider) {
    return new VerifyBankCardUseCaseFactory(useCaseProvider, profileRepositoryProvider,
        threadExecutorProvider, postExecutionThreadProvider);
  }
}
