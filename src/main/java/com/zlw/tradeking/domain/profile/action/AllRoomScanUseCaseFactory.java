/*
 * Dagger factory for AllRoomScanUseCase. create stores a members injector and three providers.
 * Each get() asks those providers for the repository, executor and scheduler, constructs a new use
 * case from them and passes it through the members injector before returning it. Nothing is
 * cached, so every get() yields a distinct object.
 */
package com.zlw.tradeking.domain.profile.action;

import com.zlw.tradeking.domain.profile.ProfileRepository;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

public final class AllRoomScanUseCaseFactory implements dagger.internal.Factory<AllRoomScanUseCase> {
  /**
   * Run over every built instance to fill any injected fields or methods that the constructor does
   * not set.
   */
  private final dagger.MembersInjector<AllRoomScanUseCase> useCaseProvider;
  private final javax.inject.Provider<ProfileRepository> profileRepositoryProvider;
  private final javax.inject.Provider<ThreadExecutor> threadExecutorProvider;
  private final javax.inject.Provider<SchedulerProvider> postExecutionThreadProvider;

  /**
   * The new instance goes through dagger.internal.MembersInjectors.a together with useCaseProvider before it is returned,
   * so any further setup that helper applies happens before callers see it.
   */
  @Override public AllRoomScanUseCase get() {
    return dagger.internal.MembersInjectors.injectMembers(useCaseProvider,
        new AllRoomScanUseCase(profileRepositoryProvider.get(),
            threadExecutorProvider.get(), postExecutionThreadProvider.get()));
  }

  /**
   * Private, so instances come only from create.
   */
  private AllRoomScanUseCaseFactory(
      dagger.MembersInjector<AllRoomScanUseCase> useCaseProvider,
      javax.inject.Provider<ProfileRepository> profileRepositoryProvider,
      javax.inject.Provider<ThreadExecutor> threadExecutorProvider,
      javax.inject.Provider<SchedulerProvider> postExecutionThreadProvider) {
    // These null checks hold only with assertions enabled; with them off, the null is stored and
    // surfaces as a NullPointerException on the first get().
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert profileRepositoryProvider != null;
    this.profileRepositoryProvider = profileRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public static dagger.internal.Factory<AllRoomScanUseCase> create(
      dagger.MembersInjector<AllRoomScanUseCase> useCaseProvider,
      javax.inject.Provider<ProfileRepository> profileRepositoryProvider,
      javax.inject.Provider<ThreadExecutor> threadExecutorProvider,
      javax.inject.Provider<SchedulerProvider> postExecutionThreadProvider) {
    return new AllRoomScanUseCaseFactory(useCaseProvider, profileRepositoryProvider,
        threadExecutorProvider, postExecutionThreadProvider);
  }
}
