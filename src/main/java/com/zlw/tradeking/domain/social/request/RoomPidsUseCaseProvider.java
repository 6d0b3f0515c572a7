/*
 * A Dagger factory for RoomPidsUseCase. Each get call creates a new instance from the TradeApi,
 * ThreadExecutor and SchedulerProvider providers, then runs the members injector on it. Each call
 * returns a separate object with roomId 0 and roomRefs null, so callers must fill both.
 * profileProvider supplies the ThreadExecutor and userInfoProvider supplies the SchedulerProvider,
 * whatever their names suggest.
 */
package com.zlw.tradeking.domain.social.request;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import com.zlw.tradeking.domain.api.TradeApi;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

public final class RoomPidsUseCaseProvider implements Factory<RoomPidsUseCase> {
  private final MembersInjector<RoomPidsUseCase> roomPidsUseCaseProvider;
  private final Provider<TradeApi> roomRepositoryProvider;
  private final Provider<ThreadExecutor> profileProvider;
  private final Provider<SchedulerProvider> userInfoProvider;

  @Override
  public RoomPidsUseCase get() {
    // Being in the same package lets this factory call the protected RoomPidsUseCase constructor.
    return (RoomPidsUseCase) MembersInjectors.injectMembers(roomPidsUseCaseProvider,
        new RoomPidsUseCase(roomRepositoryProvider.get(), profileProvider.get(), userInfoProvider.get()));
  }

  private RoomPidsUseCaseProvider(
      MembersInjector<RoomPidsUseCase> roomPidsUseCaseProvider,
      Provider<TradeApi> roomRepositoryProvider,
      Provider<ThreadExecutor> profileProvider,
      Provider<SchedulerProvider> userInfoProvider) {
    // These null checks run only when JVM assertions are switched on.
    assert roomPidsUseCaseProvider != null;
    this.roomPidsUseCaseProvider = roomPidsUseCaseProvider;
    assert roomRepositoryProvider != null;
    this.roomRepositoryProvider = roomRepositoryProvider;
    assert profileProvider != null;
    this.profileProvider = profileProvider;
    assert userInfoProvider != null;
    this.userInfoProvider = userInfoProvider;
  }

  /**
   * Public way to build the factory, wrapping the private constructor.
   */
  public static Factory<RoomPidsUseCase> create(
      MembersInjector<RoomPidsUseCase> roomPidsUseCaseProvider,
      Provider<TradeApi> roomRepositoryProvider,
      Provider<ThreadExecutor> profileProvider,
      Provider<SchedulerProvider> userInfoProvider) {
    return new RoomPidsUseCaseProvider(
        roomPidsUseCaseProvider, roomRepositoryProvider, profileProvider, userInfoProvider);
  }
}
