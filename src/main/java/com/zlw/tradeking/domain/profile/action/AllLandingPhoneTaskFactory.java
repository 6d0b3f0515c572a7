package com.zlw.tradeking.domain.profile.action;

import com.zlw.tradeking.domain.profile.ProfileRepository;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

/**
 * Creates a new AllLandingPhoneTask per a() call, drawing each dependency from its provider.
 */
public final class AllLandingPhoneTaskFactory implements a.a.a_2 {
  private final a.a_2<AllLandingPhoneTask> provider;
  private final b.a.a_2<ProfileRepository> repositoryProvider;
  private final b.a.a_2<ThreadExecutor> schedulerProvider;
  private final b.a.a_2<SchedulerProvider> postExecutionProvider;
  
  private AllLandingPhoneTaskFactory(
	      a.a_2<AllLandingPhoneTask> provider,
	      b.a.a_2<ProfileRepository> repositoryProvider,
	      b.a.a_2<ThreadExecutor> schedulerProvider,
	      b.a.a_2<SchedulerProvider> postExecutionProvider){
	  // These assertions check for nulls only when assertions are enabled.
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
   * Each built task is passed through a.a.b_2.a with provider; the factory keeps no instance.
   */
  @Override
  public Object a() {
	  return a.a.b_2.a(provider, 
			  new AllLandingPhoneTask(
			        repositoryProvider.a(), 
			        schedulerProvider.a(), 
			        postExecutionProvider.a()));
  }
  /**
   * Only public way to obtain this factory.
   */
  public static a.a.a_2<AllLandingPhoneTask> create(
	      a.a_2<AllLandingPhoneTask> provider,
	      b.a.a_2<ProfileRepository> repositoryProvider,
	      b.a.a_2<ThreadExecutor> schedulerProvider,
	      b.a.a_2<SchedulerProvider> postExecutionProvider) {
    return new AllLandingPhoneTaskFactory(provider, 
    		repositoryProvider,schedulerProvider, postExecutionProvider);
  }
}
