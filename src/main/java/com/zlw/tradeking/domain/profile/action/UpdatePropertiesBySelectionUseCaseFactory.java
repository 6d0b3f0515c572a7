package com.zlw.tradeking.domain.profile.action;

import com.zlw.tradeking.domain.profile.ProfileRepository;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

/**
 * Builds UpdatePropertiesBySelectionUseCase instances; every call to a pulls new values from each
 * of the three providers.
 */
public final class UpdatePropertiesBySelectionUseCaseFactory
    implements a.a.a_2<UpdatePropertiesBySelectionUseCase> {

  private final a.a_2<UpdatePropertiesBySelectionUseCase> useCaseProvider;
  private final b.a.a_2<ProfileRepository> profileRepositoryProvider;
  private final b.a.a_2<ThreadExecutor> threadExecutorProvider;
  private final b.a.a_2<SchedulerProvider> postExecutionThreadProvider;

  /**
   * The fresh instance passes through a.a.b_2.a together with useCaseProvider before callers see
   * it.
   */
  @Override public UpdatePropertiesBySelectionUseCase a() {
    return a.a.b_2.a(useCaseProvider,
        new UpdatePropertiesBySelectionUseCase(profileRepositoryProvider.a(),
            threadExecutorProvider.a(), postExecutionThreadProvider.a()));
  }

  private UpdatePropertiesBySelectionUseCaseFactory(
      a.a_2<UpdatePropertiesBySelectionUseCase> useCaseProvider,
      b.a.a_2<ProfileRepository> profileRepositoryProvider,
      b.a.a_2<ThreadExecutor> threadExecutorProvider,
      b.a.a_2<SchedulerProvider> postExecutionThreadProvider) {
    // These checks only run with assertions enabled; otherwise a null provider goes undetected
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
   * The only way to create this factory, because its constructor is private.
   */
  public static a.a.a_2<UpdatePropertiesBySelectionUseCase> create(
      a.a_2<UpdatePropertiesBySelectionUseCase> useCaseProvider,
      b.a.a_2<ProfileRepository> profileRepositoryProvider,
      b.a.a_2<ThreadExecutor> threadExecutorProvider,
      b.a.a_2<SchedulerProvider> postExecutionThreadProvider) {
    return new UpdatePropertiesBySelectionUseCaseFactory(useCaseProvider,
        profileRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
