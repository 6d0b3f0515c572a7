package com.zlw.tradeking.domain.profile.action;

import com.zlw.tradeking.domain.profile.ProfileRepository;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

/**
 * Builds UserPropertiesInfoUseCase instances; every call to a pulls new values from each of the
 * three providers.
 */
public final class UserPropertiesInfoUseCaseFactory implements a.a.a_2<UserPropertiesInfoUseCase> {
  private final a.a_2<UserPropertiesInfoUseCase> useCaseProvider;
  private final b.a.a_2<ProfileRepository> profileRepositoryProvider;
  private final b.a.a_2<ThreadExecutor> threadExecutorProvider;
  private final b.a.a_2<SchedulerProvider> postExecutionThreadProvider;

  /**
   * The fresh instance is handed to a.a.b_2.a together with useCaseProvider, and what that returns
   * is what callers receive.
   */
  @Override public UserPropertiesInfoUseCase a() {
    return a.a.b_2.a(useCaseProvider,
        new UserPropertiesInfoUseCase(profileRepositoryProvider.a(),
            threadExecutorProvider.a(), postExecutionThreadProvider.a()));
  }

  private UserPropertiesInfoUseCaseFactory(
      a.a_2<UserPropertiesInfoUseCase> useCaseProvider,
      b.a.a_2<ProfileRepository> profileRepositoryProvider,
      b.a.a_2<ThreadExecutor> threadExecutorProvider,
      b.a.a_2<SchedulerProvider> postExecutionThreadProvider) {
    // Only enforced when assertions are enabled; without them a null provider fails at the first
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
   * Single construction path for this factory, because the constructor is private.
   */
  public static a.a.a_2<UserPropertiesInfoUseCase> create(
      a.a_2<UserPropertiesInfoUseCase> useCaseProvider,
      b.a.a_2<ProfileRepository> profileRepositoryProvider,
      b.a.a_2<ThreadExecutor> threadExecutorProvider,
      b.a.a_2<SchedulerProvider> postExecutionThreadProvider) {
    return new UserPropertiesInfoUseCaseFactory(useCaseProvider, profileRepositoryProvider,
        threadExecutorProvider, postExecutionThreadProvider);
  }
}
