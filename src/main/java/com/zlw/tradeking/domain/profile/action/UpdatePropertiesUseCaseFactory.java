package com.zlw.tradeking.domain.profile.action;

import com.zlw.tradeking.domain.profile.ProfileRepository;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

/**
 * Builds UpdatePropertiesUseCase instances, taking each dependency from its provider on every call
 * to a.
 */
public final class UpdatePropertiesUseCaseFactory implements a.a.a_2<UpdatePropertiesUseCase> {
  private final a.a_2<UpdatePropertiesUseCase> useCaseProvider;
  private final b.a.a_2<ProfileRepository> profileRepositoryProvider;
  private final b.a.a_2<ThreadExecutor> threadExecutorProvider;
  private final b.a.a_2<SchedulerProvider> postExecutionThreadProvider;

  /**
   * The fresh instance is handed to a.a.b_2.a with useCaseProvider before it is returned, so its
   * setup is applied first.
   */
  @Override public UpdatePropertiesUseCase a() {
    return a.a.b_2.a(useCaseProvider,
        new UpdatePropertiesUseCase(profileRepositoryProvider.a(), threadExecutorProvider.a(),
            postExecutionThreadProvider.a()));
  }

  private UpdatePropertiesUseCaseFactory(
      a.a_2<UpdatePropertiesUseCase> useCaseProvider,
      b.a.a_2<ProfileRepository> profileRepositoryProvider, b.a.a_2<ThreadExecutor> threadExecutorProvider,
      b.a.a_2<SchedulerProvider> postExecutionThreadProvider) {
    // These checks only run with assertions enabled; otherwise a null provider surfaces as a
    // failure inside a.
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
   * Single construction path for this factory, because the constructor is private.
   */
  public static a.a.a_2<UpdatePropertiesUseCase> create(
      a.a_2<UpdatePropertiesUseCase> useCaseProvider,
      b.a.a_2<ProfileRepository> profileRepositoryProvider, b.a.a_2<ThreadExecutor> threadExecutorProvider,
      b.a.a_2<SchedulerProvider> postExecutionThreadProvider) {
    return new UpdatePropertiesUseCaseFactory(useCaseProvider, profileRepositoryProvider,
        threadExecutorProvider, postExecutionThreadProvider);
  }
}
