/*
 * Dagger factory for RoomFreeUseCase. The static create method captures a members injector plus
 * providers for the repository, executor and scheduler. get() draws one value from each provider,
 * builds a new use case and runs the members injector on it before handing it back. The
 * constructor is private, so create is the only entry point.
 */
package com.zlw.tradeking.domain.profile.action;

import com.zlw.tradeking.domain.profile.ProfileRepository;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

public final class RoomFreeUseCaseFactory implements dagger.internal.Factory<RoomFreeUseCase> {
  /**
   * Applied to each new instance so that any injected members are filled after construction.
   */
  private final dagger.MembersInjector<RoomFreeUseCase> useCaseProvider;
  private final javax.inject.Provider<ProfileRepository> profileRepositoryProvider;
  private final javax.inject.Provider<ThreadExecutor> threadExecutorProvider;
  private final javax.inject.Provider<SchedulerProvider> postExecutionThreadProvider;

  /**
   * The new instance goes through dagger.internal.MembersInjectors.a with useCaseProvider before it is returned, so that
   * setup is applied first.
   */
  @Override public RoomFreeUseCase get() {
    // The providers are called in the order repository, executor, scheduler, matching the
    // constructor's parameters, and a new RoomFreeUseCase results from every call.
    return dagger.internal.MembersInjectors.injectMembers(useCaseProvider,
        new RoomFreeUseCase(profileRepositoryProvider.get(), threadExecutorProvider.get(),
            postExecutionThreadProvider.get()));
  }

  private RoomFreeUseCaseFactory(
      dagger.MembersInjector<RoomFreeUseCase> useCaseProvider,
      javax.inject.Provider<ProfileRepository> profileRepositoryProvider, javax.inject.Provider<ThreadExecutor> threadExecutorProvider,
      javax.inject.Provider<SchedulerProvider> postExecutionThreadProvider) {
    // Active only with assertions enabled; otherwise a null provider is kept and fails later when
    // get() calls it.
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert profileRepositoryProvider != null;
    this.profileRepositoryProvider = profileRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public static dagger.internal.Factory<RoomFreeUseCase> create(
      dagger.MembersInjector<RoomFreeUseCase> useCaseProvider,
      javax.inject.Provider<ProfileRepository> profileRepositoryProvider, javax.inject.Provider<ThreadExecutor> threadExecutorProvider,
      javax.inject.Provider<SchedulerProvider> postExecutionThreadProvider) {
    return new RoomFreeUseCaseFactory(useCaseProvider, profileRepositoryProvider, threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
