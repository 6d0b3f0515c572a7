package com.zlw.tradeking.domain.profile.action;

import com.zlw.tradeking.domain.profile.ProfileRepository;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

/**
 * Despite its name, this factory produces AddRoomChangeUseCase instances, not a general profile
 * task; callers must match it to that type.
 */
public final class ProfileTaskFactory implements a.a.a_2 {
  private final a.a_2<AddRoomChangeUseCase> provider;
  private final b.a.a_2<ProfileRepository> repositoryProvider;
  private final b.a.a_2<ThreadExecutor> schedulerProvider;
  private final b.a.a_2<SchedulerProvider> postExecutionProvider;

  private ProfileTaskFactory(
      a.a_2<AddRoomChangeUseCase> provider,
      b.a.a_2<ProfileRepository> repositoryProvider,
      b.a.a_2<ThreadExecutor> schedulerProvider,
      b.a.a_2<SchedulerProvider> postExecutionProvider) {  
	
    // Asserts only check nulls when assertions are enabled; otherwise a null provider surfaces
    // later as a failure in a().
    assert provider != null;
    this.provider = provider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert postExecutionProvider != null;
    this.postExecutionProvider = postExecutionProvider;
  }

  /**
   * Each call builds a fresh AddRoomChangeUseCase from the current provider values and hands it to
   * a.a.b_2.a with provider.
   */
  @Override
  public Object a() {
    return a.a.b_2.a(
        provider,
        new AddRoomChangeUseCase(
            repositoryProvider.a(),
            schedulerProvider.a(),
            postExecutionProvider.a()));
  }

  /**
   * Public entry point; the private constructor forces creation through here.
   */
  public static a.a.a_2<AddRoomChangeUseCase> create(
      a.a_2<AddRoomChangeUseCase> provider,
      b.a.a_2<ProfileRepository> repositoryProvider,
      b.a.a_2<ThreadExecutor> schedulerProvider,
      b.a.a_2<SchedulerProvider> postExecutionProvider) {
    return new ProfileTaskFactory(provider,
    		repositoryProvider,schedulerProvider, postExecutionProvider);
  }
}
