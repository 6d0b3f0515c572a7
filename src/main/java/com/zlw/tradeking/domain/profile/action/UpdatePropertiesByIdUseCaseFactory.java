package com.zlw.tradeking.domain.profile.action;

import com.zlw.tradeking.domain.profile.ProfileRepository;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

/**
 * Builds UpdatePropertiesByIdUseCase instances, with every call to a taking new values from each
 * of the three providers.
 */
public final class UpdatePropertiesByIdUseCaseFactory implements a.a.a_2<UpdatePropertiesByIdUseCase> {
  private final a.a_2<UpdatePropertiesByIdUseCase> useCaseProvider;
  private final b.a.a_2<ProfileRepository> profileRepositoryProvider;
  private final b.a.a_2<ThreadExecutor> threadExecutorProvider;
  private final b.a.a_2<SchedulerProvider> postExecutionThreadProvider;

  /**
   * The new instance passes through a.a.b_2.a with useCaseProvider, and that result is what a
   * returns.
   */
  @Override public UpdatePropertiesByIdUseCase a() {
    return a.a.b_2.a(useCaseProvider,
        new UpdatePropertiesByIdUseCase(profileRepositoryProvider.a(), threadExecutorProvider.a(),
            postExecutionThreadProvider.a()));
  }

  private UpdatePropertiesByIdUseCaseFactory(
      a.a_2<UpdatePropertiesByIdUseCase> useCaseProvider,
      b.a.a_2<ProfileRepository> profileRepositoryProvider, b.a.a_2<ThreadExecutor> threadExecutorProvider,
      b.a.a_2<SchedulerProvider> postExecutionThreadProvider) {
    // Only checked when assertions are enabled; without them a null provider fails at the first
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
   * Static creator; the private constructor keeps every instance going through here.
   */
  public static a.a.a_2<UpdatePropertiesByIdUseCase> create(
      a.a_2<UpdatePropertiesByIdUseCase> useCaseProvider,
      b.a.a_2<ProfileRepository> profileRepositoryProvider, b.a.a_2<ThreadExecutor> threadExecutorProvider,
      b.a.a_2<SchedulerProvider> postExecutionThreadProvider) {
    return new UpdatePropertiesByIdUseCaseFactory(useCaseProvider, profileRepositoryProvider,
        threadExecutorProvider, postExecutionThreadProvider);
  }
}
