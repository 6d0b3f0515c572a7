package com.zlw.tradeking.domain.profile.action;

import com.zlw.tradeking.domain.profile.ProfileRepository;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

/**
 * Builds UserPropertiesUseCase instances, drawing each of the three dependencies from its provider
 * on every call to a.
 */
public final class UserPropertiesUseCaseFactory implements a.a.a_2<UserPropertiesUseCase> {
  private final a.a_2<UserPropertiesUseCase> useCaseProvider;
  private final b.a.a_2<ProfileRepository> profileRepositoryProvider;
  private final b.a.a_2<ThreadExecutor> threadExecutorProvider;
  private final b.a.a_2<SchedulerProvider> postExecutionThreadProvider;

  /**
   * The fresh instance is passed through a.a.b_2.a with useCaseProvider, so its setup is applied
   * before it is handed out.
   */
  @Override public UserPropertiesUseCase a() {
    return a.a.b_2.a(useCaseProvider,
        new UserPropertiesUseCase(profileRepositoryProvider.a(),
            threadExecutorProvider.a(), postExecutionThreadProvider.a()));
  }

  private UserPropertiesUseCaseFactory(
      a.a_2<UserPropertiesUseCase> useCaseProvider,
      b.a.a_2<ProfileRepository> profileRepositoryProvider,
      b.a.a_2<ThreadExecutor> threadExecutorProvider,
      b.a.a_2<SchedulerProvider> postExecutionThreadProvider) {
    // The null checks only take effect with assertions enabled; without them a null provider fails
    // later, inside a.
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
   * The only way to get this factory, because its constructor is private.
   */
  public static a.a.a_2<UserPropertiesUseCase> create(
      a.a_2<UserPropertiesUseCase> useCaseProvider,
      b.a.a_2<ProfileRepository> profileRepositoryProvider,
      b.a.a_2<ThreadExecutor> threadExecutorProvider,
      b.a.a_2<SchedulerProvider> postExecutionThreadProvider) {
    return new UserPropertiesUseCaseFactory(useCaseProvider, profileRepositoryProvider,
        threadExecutorProvider, postExecutionThreadProvider);
  }
}
