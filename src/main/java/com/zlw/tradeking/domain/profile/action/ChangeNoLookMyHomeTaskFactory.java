package com.zlw.tradeking.domain.profile.action;

import com.zlw.tradeking.domain.profile.ProfileRepository;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

/**
 * Creates a new ChangeNoLookMyHomeTask on every a() call; setArgs still has to be called on each
 * result before use.
 */
public final class ChangeNoLookMyHomeTaskFactory implements a.a.a_2 {
  private final a.a_2<ChangeNoLookMyHomeTask> provider;
  private final b.a.a_2<ProfileRepository> repositoryProvider;
  private final b.a.a_2<ThreadExecutor> schedulerProvider;
  private final b.a.a_2<SchedulerProvider> postExecutionProvider;
  
  private ChangeNoLookMyHomeTaskFactory(
	      a.a_2<ChangeNoLookMyHomeTask> provider,
	      b.a.a_2<ProfileRepository> repositoryProvider,
	      b.a.a_2<ThreadExecutor> schedulerProvider,
	      b.a.a_2<SchedulerProvider> postExecutionProvider){
	  // Asserts guard against null providers only when assertions are enabled.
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
   * Wraps each freshly built task through a.a.b_2.a with provider; the factory keeps no reference
   * to it.
   */
  @Override
  public Object a() {
	  return a.a.b_2.a(provider,
			  new ChangeNoLookMyHomeTask(
			        repositoryProvider.a(),
			        schedulerProvider.a(),
			        postExecutionProvider.a()));
  }
  /**
   * Public creation point, since the constructor is private.
   */
  public static a.a.a_2<ChangeNoLookMyHomeTask> create(
	      a.a_2<ChangeNoLookMyHomeTask> provider,
	      b.a.a_2<ProfileRepository> repositoryProvider,
	      b.a.a_2<ThreadExecutor> schedulerProvider,
	      b.a.a_2<SchedulerProvider> postExecutionProvider) {
    return new ChangeNoLookMyHomeTaskFactory(provider,
    		repositoryProvider,schedulerProvider, postExecutionProvider);
  }
}
