package com.zlw.tradeking.domain.profile.action;

import com.zlw.tradeking.domain.profile.ProfileRepository;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

/**
 * Each a() call constructs a separate BankCardInfoTask with dependencies freshly taken from the
 * providers.
 */
public final class BankCardInfoTaskFactory implements a.a.a_2 {
  private final a.a_2<BankCardInfoTask> provider;
  private final b.a.a_2<ProfileRepository> repositoryProvider;
  private final b.a.a_2<ThreadExecutor> schedulerProvider;
  private final b.a.a_2<SchedulerProvider> postExecutionProvider;
  
  private BankCardInfoTaskFactory(
	      a.a_2<BankCardInfoTask> provider,
	      b.a.a_2<ProfileRepository> repositoryProvider,
	      b.a.a_2<ThreadExecutor> schedulerProvider,
	      b.a.a_2<SchedulerProvider> postExecutionProvider){
	  // These asserts are skipped unless assertions are enabled, so nulls may pass silently here.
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
   * The new task is combined with provider through a.a.b_2.a; no instance is kept by the factory.
   */
  @Override
  public Object a() {
	  return a.a.b_2.a(provider,
			  new BankCardInfoTask(
			        repositoryProvider.a(),
			        schedulerProvider.a(),
			        postExecutionProvider.a()));
  }
  /**
   * Factory creation goes through here because the constructor is private.
   */
  public static a.a.a_2<BankCardInfoTask> create(
	      a.a_2<BankCardInfoTask> provider,
	      b.a.a_2<ProfileRepository> repositoryProvider,
	      b.a.a_2<ThreadExecutor> schedulerProvider,
	      b.a.a_2<SchedulerProvider> postExecutionProvider) {
    return new BankCardInfoTaskFactory(provider,
    		repositoryProvider,schedulerProvider, postExecutionProvider);
  }
}
