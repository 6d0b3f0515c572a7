package com.zlw.tradeking.domain.profile.action;

import com.zlw.tradeking.domain.profile.ProfileRepository;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

/**
 * Builds a new VerifyRealizeAccountTask on every call to a(), pulling fresh dependencies from the
 * three providers each time.
 */
public final class VerifyRealizeAccountTaskFactory implements a.a.a_2 {
  private final a.a_2<VerifyRealizeAccountTask> provider;
  private final b.a.a_2<ProfileRepository> repositoryProvider;
  private final b.a.a_2<ThreadExecutor> schedulerProvider;
  private final b.a.a_2<SchedulerProvider> postExecutionProvider;
  
  private VerifyRealizeAccountTaskFactory(
	      a.a_2<VerifyRealizeAccountTask> provider,
	      b.a.a_2<ProfileRepository> repositoryProvider,
	      b.a.a_2<ThreadExecutor> schedulerProvider,
	      b.a.a_2<SchedulerProvider> postExecutionProvider){
	  // These asserts run only when assertions are enabled, so with them off a null provider is
	  // stored and fails later inside a().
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
   * The new task is passed to a.a.b_2.a together with provider before being returned; no instance
   * is cached by this factory.
   */
  @Override
  public Object a() {
	  return a.a.b_2.a(provider,
			  new VerifyRealizeAccountTask(
			        repositoryProvider.a(),
			        schedulerProvider.a(),
			        postExecutionProvider.a()));
  }
  /**
   * Sole way to obtain this factory, since the constructor is private.
   */
  public static a.a.a_2<VerifyRealizeAccountTask> create(
	      a.a_2<VerifyRealizeAccountTask> provider,
	      b.a.a_2<ProfileRepository> repositoryProvider,
	      b.a.a_2<ThreadExecutor> schedulerProvider,
	      b.a.a_2<SchedulerProvider> postExecutionProvider) {
    return new VerifyRealizeAccountTaskFactory(provider,
    		repositoryProvider,schedulerProvider, postExecutionProvider);

  }
}
