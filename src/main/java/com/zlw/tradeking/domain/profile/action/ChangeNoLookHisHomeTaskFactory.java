package com.zlw.tradeking.domain.profile.action;

import com.zlw.tradeking.domain.profile.ProfileRepository;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

/**
 * Builds a fresh ChangeNoLookHisHomeTask per a() call; its public fields start at their defaults
 * and must be filled by the caller.
 */
public final class ChangeNoLookHisHomeTaskFactory implements a.a.a_2 {
  private final a.a_2<ChangeNoLookHisHomeTask> provider;
  private final b.a.a_2<ProfileRepository> repositoryProvider;
  private final b.a.a_2<ThreadExecutor> schedulerProvider;
  private final b.a.a_2<SchedulerProvider> postExecutionProvider;
  
  private ChangeNoLookHisHomeTaskFactory(
	      a.a_2<ChangeNoLookHisHomeTask> provider,
	      b.a.a_2<ProfileRepository> repositoryProvider,
	      b.a.a_2<ThreadExecutor> schedulerProvider,
	      b.a.a_2<SchedulerProvider> postExecutionProvider){
	  // Null checks here hold only with assertions enabled.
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
   * Every call yields a new task routed through a.a.b_2.a with provider; no state is shared
   * between tasks from this factory.
   */
  @Override
  public Object a() {
	  return a.a.b_2.a(provider,
			  new ChangeNoLookHisHomeTask(
			        repositoryProvider.a(),
			        schedulerProvider.a(),
			        postExecutionProvider.a()));
  }
  /**
   * Public creation point; the constructor is private.
   */
  public static a.a.a_2<ChangeNoLookHisHomeTask> create(
	      a.a_2<ChangeNoLookHisHomeTask> provider,
	      b.a.a_2<ProfileRepository> repositoryProvider,
	      b.a.a_2<ThreadExecutor> schedulerProvider,
	      b.a.a_2<SchedulerProvider> postExecutionProvider) {
    return new ChangeNoLookHisHomeTaskFactory(provider,
    		repositoryProvider,schedulerProvider, postExecutionProvider);
  }
}
