package com.zlw.tradeking.domain.profile.action;

import com.zlw.tradeking.domain.profile.ProfileRepository;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

/**
 * Builds RoomFreeUseCase instances, taking each dependency from its provider anew on every call to
 * a.
 */
public final class RoomFreeUseCaseFactory implements a.a.a_2<RoomFreeUseCase> {
  private final a.a_2<RoomFreeUseCase> useCaseProvider;
  private final b.a.a_2<ProfileRepository> profileRepositoryProvider;
  private final b.a.a_2<ThreadExecutor> threadExecutorProvider;
  private final b.a.a_2<SchedulerProvider> postExecutionThreadProvider;

  /**
   * The new instance goes through a.a.b_2.a with useCaseProvider before it is returned, so that
   * setup is applied first.
   */
  @Override public RoomFreeUseCase a() {
    return a.a.b_2.a(useCaseProvider,
        new RoomFreeUseCase(profileRepositoryProvider.a(), threadExecutorProvider.a(),
            postExecutionThreadProvider.a()));
  }

  private RoomFreeUseCaseFactory(
      a.a_2<RoomFreeUseCase> useCaseProvider,
      b.a.a_2<ProfileRepository> profileRepositoryProvider, b.a.a_2<ThreadExecutor> threadExecutorProvider,
      b.a.a_2<SchedulerProvider> postExecutionThreadProvider) {
    // These checks only run with assertions enabled; otherwise a null provider goes unnoticed
    // until a runs.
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
   * Static entry point for building this factory; the constructor is private.
   */
  public static a.a.a_2<RoomFreeUseCase> create(
      a.a_2<RoomFreeUseCase> useCaseProvider,
      b.a.a_2<ProfileRepository> profileRepositoryProvider, b.a.a_2<ThreadExecutor> threadExecutorProvider,
      b.a.a_2<SchedulerProvider> postExecutionThreadProvider) {
    return new RoomFreeUseCaseFactory(useCaseProvider, profileRepositoryProvider, threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
