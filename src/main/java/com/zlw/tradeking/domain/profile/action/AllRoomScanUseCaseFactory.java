package com.zlw.tradeking.domain.profile.action;

import com.zlw.tradeking.domain.profile.ProfileRepository;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

/**
 * Builds AllRoomScanUseCase instances, taking each dependency from its provider anew on every call
 * to a.
 */
public final class AllRoomScanUseCaseFactory implements a.a.a_2<AllRoomScanUseCase> {
  private final a.a_2<AllRoomScanUseCase> useCaseProvider;
  private final b.a.a_2<ProfileRepository> profileRepositoryProvider;
  private final b.a.a_2<ThreadExecutor> threadExecutorProvider;
  private final b.a.a_2<SchedulerProvider> postExecutionThreadProvider;

  /**
   * The new instance goes through a.a.b_2.a together with useCaseProvider before it is returned,
   * so any further setup that helper applies happens before callers see it.
   */
  @Override public AllRoomScanUseCase a() {
    return a.a.b_2.a(useCaseProvider,
        new AllRoomScanUseCase(profileRepositoryProvider.a(),
            threadExecutorProvider.a(), postExecutionThreadProvider.a()));
  }

  private AllRoomScanUseCaseFactory(
      a.a_2<AllRoomScanUseCase> useCaseProvider,
      b.a.a_2<ProfileRepository> profileRepositoryProvider,
      b.a.a_2<ThreadExecutor> threadExecutorProvider,
      b.a.a_2<SchedulerProvider> postExecutionThreadProvider) {
    // These checks only run when assertions are enabled; otherwise a null provider goes undetected
    // until a is called.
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
   * Static entry point; the constructor is private so that instances are only made here.
   */
  public static a.a.a_2<AllRoomScanUseCase> create(
      a.a_2<AllRoomScanUseCase> useCaseProvider,
      b.a.a_2<ProfileRepository> profileRepositoryProvider,
      b.a.a_2<ThreadExecutor> threadExecutorProvider,
      b.a.a_2<SchedulerProvider> postExecutionThreadProvider) {
    return new AllRoomScanUseCaseFactory(useCaseProvider, profileRepositoryProvider,
        threadExecutorProvider, postExecutionThreadProvider);
  }
}
