package com.zlw.tradeking.domain.profile.action;

import com.zlw.tradeking.domain.profile.ProfileRepository;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

/**
 * Builds a fresh RoomFeeAllCollectTask for each a() call; its paging and filter fields start at 0.
 */
public final class RoomFeeAllCollectTaskFactory implements a.a.a_2 {
  private final a.a_2<RoomFeeAllCollectTask> provider;
  private final b.a.a_2<ProfileRepository> repositoryProvider;
  private final b.a.a_2<ThreadExecutor> schedulerProvider;
  private final b.a.a_2<SchedulerProvider> postExecutionProvider;
  
  private RoomFeeAllCollectTaskFactory(
	      a.a_2<RoomFeeAllCollectTask> provider,
	      b.a.a_2<ProfileRepository> repositoryProvider,
	      b.a.a_2<ThreadExecutor> schedulerProvider,
	      b.a.a_2<SchedulerProvider> postExecutionProvider){
	  // Null checks hold only with assertions enabled.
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
   * New task per call, routed through a.a.b_2.a with provider.
   */
  @Override
  public Object a() {
	  return a.a.b_2.a(provider,
			  new RoomFeeAllCollectTask(
			        repositoryProvider.a(),
			        schedulerProvider.a(),
			        postExecutionProvider.a()));
  }
  /**
   * Public creation point because the constructor is private.
   */
  public static a.a.a_2<RoomFeeAllCollectTask> create(
	      a.a_2<RoomFeeAllCollectTask> provider,
	      b.a.a_2<ProfileRepository> repositoryProvider,
	      b.a.a_2<ThreadExecutor> schedulerProvider,
	      b.a.a_2<SchedulerProvider> postExecutionProvider) {
    return new RoomFeeAllCollectTaskFactory(provider,
    		repositoryProvider,schedulerProvider, postExecutionProvider);
  }
}
