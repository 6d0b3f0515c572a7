package com.zlw.tradeking.domain.profile.action;

import com.zlw.tradeking.domain.profile.ProfileRepository;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

/**
 * Creates a new ApplyRealizeTask for every a() call, fetching each dependency anew from its
 * provider.
 */
public final class ApplyRealizeTaskFactory implements a.a.a_2 {
  private final a.a_2<ApplyRealizeTask> provider;
  private final b.a.a_2<ProfileRepository> repositoryProvider;
  private final b.a.a_2<ThreadExecutor> schedulerProvider;
  private final b.a.a_2<SchedulerProvider> postExecutionProvider;
  
  private ApplyRealizeTaskFactory(
	      a.a_2<ApplyRealizeTask> provider,
	      b.a.a_2<ProfileRepository> repositoryProvider,
	      b.a.a_2<ThreadExecutor> schedulerProvider,
	      b.a.a_2<SchedulerProvider> postExecutionProvider){
	  // Null checks apply only with assertions enabled, so they are not a guaranteed guard in
	  // release runs.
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
   * The fresh task goes through a.a.b_2.a with provider before return; nothing is reused between
   * calls.
   */
  @Override
  public Object a() {
	  return a.a.b_2.a(provider,
			  new ApplyRealizeTask(
			        repositoryProvider.a(),
			        schedulerProvider.a(),
			        postExecutionProvider.a()));
  }
  /**
   * Only public way to build this factory.
   */
  public static a.a.a_2<ApplyRealizeTask> create(
	      a.a_2<ApplyRealizeTask> provider,
	      b.a.a_2<ProfileRepository> repositoryProvider,
	      b.a.a_2<ThreadExecutor> schedulerProvider,
	      b.a.a_2<SchedulerProvider> postExecutionProvider) {
    return new ApplyRealizeTaskFactory(provider,
    		repositoryProvider,schedulerProvider, postExecutionProvider);
  }
}
