/*
 * Supplies RoomFeeAllPayTask instances to a dagger graph. Three providers feed the task
 * constructor a ProfileRepository, a ThreadExecutor and a SchedulerProvider, and a members
 * injector then fills any injected fields on that task. Each get call builds a fresh task, so no
 * state is shared between callers.
 */
package com.zlw.tradeking.domain.profile.action;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import com.zlw.tradeking.domain.profile.ProfileRepository;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

public final class RoomFeeAllPayFactory implements Factory<RoomFeeAllPayTask> {
  private final MembersInjector<RoomFeeAllPayTask> roomFeeAllPayTaskMembersInjector;
  private final Provider<ProfileRepository> profileApiProvider;
  private final Provider<ThreadExecutor> subscribeSchedulerProvider;
  private final Provider<SchedulerProvider> observeSchedulerProvider;

  private RoomFeeAllPayFactory(
      MembersInjector<RoomFeeAllPayTask> roomFeeAllPayTaskMembersInjector,
      Provider<ProfileRepository> profileApiProvider,
      Provider<ThreadExecutor> subscribeSchedulerProvider,
      Provider<SchedulerProvider> observeSchedulerProvider) {
    // The null checks are assert statements, so they are skipped unless assertions are enabled at
    // runtime.
    assert roomFeeAllPayTaskMembersInjector != null;
    this.roomFeeAllPayTaskMembersInjector = roomFeeAllPayTaskMembersInjector;
    assert profileApiProvider != null;
    this.profileApiProvider = profileApiProvider;
    assert subscribeSchedulerProvider != null;
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
    assert observeSchedulerProvider != null;
    this.observeSchedulerProvider = observeSchedulerProvider;
  }

  @Override
  public RoomFeeAllPayTask get() {
    // The providers are called in argument order, repository first. Injection of members comes
    // after the constructor returns.
    return MembersInjectors.injectMembers(
        roomFeeAllPayTaskMembersInjector,
        new RoomFeeAllPayTask(
            profileApiProvider.get(),
            subscribeSchedulerProvider.get(),
            observeSchedulerProvider.get()));
  }

  /**
   * Only way to build this factory, because the constructor is private; the component passes the
   * injector and providers once.
   */
  public static Factory<RoomFeeAllPayTask> create(
      MembersInjector<RoomFeeAllPayTask> roomFeeAllPayTaskMembersInjector,
      Provider<ProfileRepository> profileApiProvider,
      Provider<ThreadExecutor> subscribeSchedulerProvider,
      Provider<SchedulerProvider> observeSchedulerProvider) {
    return new RoomFeeAllPayFactory(
        roomFeeAllPayTaskMembersInjector,
        profileApiProvider,
        subscribeSchedulerProvider,
        observeSchedulerProvider);
  }
}
