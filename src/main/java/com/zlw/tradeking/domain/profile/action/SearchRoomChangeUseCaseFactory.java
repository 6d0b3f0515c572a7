package com.zlw.tradeking.domain.profile.action;

import com.zlw.tradeking.domain.profile.ProfileRepository;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

/**
 * Builds SearchRoomChangeUseCase instances, drawing each of the three dependencies from its
 * provider on every call.
 */
public final class SearchRoomChangeUseCaseFactory implements a.a.a_2<SearchRoomChangeUseCase> {
  private final a.a_2<SearchRoomChangeUseCase> useCaseProvider;
  private final b.a.a_2<ProfileRepository> profileRepositoryProvider;
  private final b.a.a_2<ThreadExecutor> threadExecutorProvider;
  private final b.a.a_2<SchedulerProvider> postExecutionThreadProvider;

  /**
   * The instance is passed through a.a.b_2.a with useCaseProvider before callers get it, so its
   * setup comes first.
   */
  @Override public SearchRoomChangeUseCase a() {
    return a.a.b_2.a(useCaseProvider,
        new SearchRoomChangeUseCase(profileRepositoryProvider.a(), threadExecutorProvider.a(),
            postExecutionThreadProvider.a()));
  }

  private SearchRoomChangeUseCaseFactory(
      a.a_2<SearchRoomChangeUseCase> useCaseProvider,
      b.a.a_2<ProfileRepository> profileRepositoryProvider, b.a.a_2<ThreadExecutor> threadExecutorProvider,
      b.a.a_2<SchedulerProvider> postExecutionThreadProvider) {
    // The null checks only take effect with assertions enabled; otherwise a null provider fails
    // later, in a.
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
   * The only way to obtain the factory, because its constructor is private.
   */
  public static a.a.a_2<SearchRoomChangeUseCase> create(
      a.a_2<SearchRoomChangeUseCase> useCaseProvider,
      b.a.a_2<ProfileRepository> profileRepositoryProvider, b.a.a_2<ThreadExecutor> threadExecutorProvider,
      b.a.a_2<SchedulerProvider> postExecutionThreadProvider) {
    return new SearchRoomChangeUseCaseFactory(useCaseProvider, profileRepositoryProvider,
        threadExecutorProvider, postExecutionThreadProvider);
  }
}
