package com.zlw.tradeking.domain.profile.action;

import com.zlw.tradeking.domain.profile.ProfileRepository;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

/**
 * Each a() call produces a new AllNoLookHisHomeTask with dependencies fetched fresh from the
 * providers.
 */
public final class AllNoLookHisHomeTaskFactory implements a.a.a_2 {
  private final a.a_2<AllNoLookHisHomeTask> provider;
  private final b.a.a_2<ProfileRepository> repositoryProvider;
  private final b.a.a_2<ThreadExecutor> schedulerProvider;
  private final b.a.a_2<SchedulerProvider> postExecutionProvider;
  
  private AllNoLookHisHomeTaskFactory(
	      a.a_2<AllNoLookHisHomeTask> provider,
	      b.a.a_2<ProfileRepository> repositoryProvider,
	      b.a.a_2<ThreadExecutor> schedulerProvider,
	      b.a.a_2<SchedulerProvider> postExecutionProvider){
	  // Asserts catch null providers only when assertions are enabled.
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
   * The fresh task is handed to a.a.b_2.a with provider; no caching takes place.
   */
  @Override
  public Object a() {
	  return a.a.b_2.a(provider, 
			  new AllNoLookHisHomeTask(
			        repositoryProvider.a(), 
			        schedulerProvider.a(), 
			        postExecutionProvider.a()));
  }
  /**
   * Sole public way to build this factory.
   */
  public static a.a.a_2<AllNoLookHisHomeTask> create(
	      a.a_2<AllNoLookHisHomeTask> provider,
	      b.a.a_2<ProfileRepository> repositoryProvider,
	      b.a.a_2<ThreadExecutor> schedulerProvider,
	      b.a.a_2<SchedulerProvider> postExecutionProvider) {
    return new AllNoLookHisHomeTaskFactory(provider, 
    		repositoryProvider,schedulerProvider, postExecutionProvider);
  }
}
