package com.zlw.tradeking.domain.profile.action;

import com.zlw.tradeking.domain.profile.ProfileRepository;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

/**
 * Each a() call builds a new DeleteLandingPhoneTask whose phone field starts null and must be set
 * by the caller.
 */
public final class DeleteLandingPhoneTaskFactory implements a.a.a_2 {
  private final a.a_2<DeleteLandingPhoneTask> provider;
  private final b.a.a_2<ProfileRepository> repositoryProvider;
  private final b.a.a_2<ThreadExecutor> schedulerProvider;
  private final b.a.a_2<SchedulerProvider> postExecutionProvider;
  
  private DeleteLandingPhoneTaskFactory(
	      a.a_2<DeleteLandingPhoneTask> provider,
	      b.a.a_2<ProfileRepository> repositoryProvider,
	      b.a.a_2<ThreadExecutor> schedulerProvider,
	      b.a.a_2<SchedulerProvider> postExecutionProvider){
	  // Nulls are rejected here only when assertions are enabled.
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
   * Fresh task per call, passed with provider to a.a.b_2.a; nothing is cached.
   */
  @Override
  public Object a() {
	  return a.a.b_2.a(provider,
			  new DeleteLandingPhoneTask(
			        repositoryProvider.a(),
			        schedulerProvider.a(),
			        postExecutionProvider.a()));
  }
  /**
   * Public creation point for this factory.
   */
  public static a.a.a_2<DeleteLandingPhoneTask> create(
	      a.a_2<DeleteLandingPhoneTask> provider,
	      b.a.a_2<ProfileRepository> repositoryProvider,
	      b.a.a_2<ThreadExecutor> schedulerProvider,
	      b.a.a_2<SchedulerProvider> postExecutionProvider) {
    return new DeleteLandingPhoneTaskFactory(provider,
    		repositoryProvider,schedulerProvider, postExecutionProvider);
  }
}
