/*
 * Produces RoomFeeAllRealizeTask objects for dependency injection. get asks each stored provider
 * for its value, builds the task with the repository, the ThreadExecutor and the
 * SchedulerProvider, and lets the members injector finish the object. create is the sole entry
 * point, and the factory itself holds only the four references passed to it.
 */
package com.zlw.tradeking.domain.profile.action;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import com.zlw.tradeking.domain.profile.ProfileRepository;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

public final class RoomFeeAllRealizeFactory implements Factory<RoomFeeAllRealizeTask> {
  private final MembersInjector<RoomFeeAllRealizeTask> roomFeeAllRealizeTaskMembersInjector;
  private final Provider<ProfileRepository> profileApiProvider;
  private final Provider<ThreadExecutor> subscribeSchedulerProvider;
  private final Provider<SchedulerProvider> observeSchedulerProvider;

  private RoomFeeAllRealizeFactory(
      MembersInjector<RoomFeeAllRealizeTask> roomFeeAllRealizeTaskMembersInjector,
      Provider<ProfileRepository> profileApiProvider,
      Provider<ThreadExecutor> subscribeSchedulerProvider,
      Provider<SchedulerProvider> observeSchedulerProvider) {
    // With assertions disabled these checks do nothing, and a null argument only surfaces later as
    // an exception when get calls the provider.
    assert roomFeeAllRealizeTaskMembersInjector != null;
    this.roomFeeAllRealizeTaskMembersInjector = roomFeeAllRealizeTaskMembersInjector;
    assert profileApiProvider != null;
    this.profileApiProvider = profileApiProvider;
    assert subscribeSchedulerProvider != null;
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
    assert observeSchedulerProvider != null;
    this.observeSchedulerProvider = observeSchedulerProvider;
  }

  @Override
  public RoomFeeAllRealizeTask get() {
    // A new task per call: tasks keep page and pageSize in public fields, and a shared instance
    // would let one caller's values leak into another's request.
    return MembersInjectors.injectMembers(
        roomFeeAllRealizeTaskMembersInjector,
        new RoomFeeAllRealizeTask(
            profileApiProvider.get(),
            subscribeSchedulerProvider.get(),
            observeSchedulerProvider.get()));
  }

  /**
   * Static constructor for the component, needed because the class constructor is private.
   */
  public static Factory<RoomFeeAllRealizeTask> create(
      MembersInjector<RoomFeeAllRealizeTask> roomFeeAllRealizeTaskMembersInjector,
      Provider<ProfileRepository> profileApiProvider,
      Provider<ThreadExecutor> subscribeSchedulerProvider,
      Provider<SchedulerProvider> observeSchedulerProvider) {
    return new RoomFeeAllRealizeFactory(
        roomFeeAllRealizeTaskMembersInjector,
        profileApiProvider,
        subscribeSchedulerProvider,
        observeSchedulerProvider);
  }
}
