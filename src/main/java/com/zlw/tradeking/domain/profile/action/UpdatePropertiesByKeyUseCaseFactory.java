package com.zlw.tradeking.domain.profile.action;

import com.zlw.tradeking.domain.profile.ProfileRepository;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

/**
 * Builds UpdatePropertiesByKeyUseCase instances, drawing each of the three dependencies from its
 * provider anew on every call.
 */
public final class UpdatePropertiesByKeyUseCaseFactory implements a.a.a_2<UpdatePropertiesByKeyUseCase> {
  private final a.a_2<UpdatePropertiesByKeyUseCase> useCaseProvider;
  private final b.a.a_2<ProfileRepository> profileRepositoryProvider;
  private final b.a.a_2<ThreadExecutor> threadExecutorProvider;
  private final b.a.a_2<SchedulerProvider> postExecutionThreadProvider;

  /**
   * The instance goes through a.a.b_2.a with useCaseProvider, and what that returns is handed to
   * the caller.
   */
  @Override public UpdatePropertiesByKeyUseCase a() {
    return a.a.b_2.a(useCaseProvider,
        new UpdatePropertiesByKeyUseCase(profileRepositoryProvider.a(), threadExecutorProvider.a(),
            postExecutionThreadProvider.a()));
  }

  private UpdatePropertiesByKeyUseCaseFactory(
      a.a_2<UpdatePropertiesByKeyUseCase> useCaseProvider,
      b.a.a_2<ProfileRepository> profileRepositoryProvider, b.a.a_2<ThreadExecutor> threadExecutorProvider,
      b.a.a_2<SchedulerProvider> postExecutionThreadProvider) {
    // The null checks only apply with assertions enabled; without them a null provider fails when
    // a runs.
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
   * Static entry point for this factory; the constructor is private.
   */
  public static a.a.a_2<UpdatePropertiesByKeyUseCase> create(
      a.a_2<UpdatePropertiesByKeyUseCase> useCaseProvider,
      b.a.a_2<ProfileRepository> profileRepositoryProvider, b.a.a_2<ThreadExecutor> threadExecutorProvider,
      b.a.a_2<SchedulerProvider> postExecutionThreadProvider) {
    return new UpdatePropertiesByKeyUseCaseFactory(useCaseProvider, profileRepositoryProvider,
        threadExecutorProvider, postExecutionThreadProvider);
  }
}
