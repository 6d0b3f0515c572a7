package com.zlw.tradeking.domain.profile.action;

import com.zlw.tradeking.domain.profile.ProfileRepository;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

/**
 * Produces a new DelRoomChangeTask per a() call with dependencies freshly drawn from the
 * providers.
 */
public final class DelRoomChangeTaskFactory implements a.a.a_2 {
	  private final a.a_2<DelRoomChangeTask> provider;
	  private final b.a.a_2<ProfileRepository> repositoryProvider;
	  private final b.a.a_2<ThreadExecutor> schedulerProvider;
	  private final b.a.a_2<SchedulerProvider> postExecutionProvider;
	  
	  private DelRoomChangeTaskFactory(
		      a.a_2<DelRoomChangeTask> provider,
		      b.a.a_2<ProfileRepository> repositoryProvider,
		      b.a.a_2<ThreadExecutor> schedulerProvider,
		      b.a.a_2<SchedulerProvider> postExecutionProvider){
		  // These null checks only run when assertions are enabled.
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
	   * The task goes through a.a.b_2.a with provider; each call creates a separate instance.
	   */
	  @Override
	  public Object a() {
		  return a.a.b_2.a(provider,
				  new DelRoomChangeTask(
				        repositoryProvider.a(),
				        schedulerProvider.a(),
				        postExecutionProvider.a()));
	  }
	  /**
	   * Public factory constructor, replacing the private one.
	   */
	  public static a.a.a_2<DelRoomChangeTask> create(
		      a.a_2<DelRoomChangeTask> provider,
		      b.a.a_2<ProfileRepository> repositoryProvider,
		      b.a.a_2<ThreadExecutor> schedulerProvider,
		      b.a.a_2<SchedulerProvider> postExecutionProvider) {
	    return new DelRoomChangeTaskFactory(provider,
	    		repositoryProvider,schedulerProvider, postExecutionProvider);
	  }
}
