/*
 * A Dagger factory for RoomInfoUseCase. Each get call creates a new instance from the TradeApi,
 * ThreadExecutor and SchedulerProvider providers, then runs the members injector on it. Each call
 * returns a separate object whose userId starts at 0. The field names do not follow their types:
 * profileProvider supplies the ThreadExecutor and userInfoProvider supplies the SchedulerProvider.
 */
package com.zlw.tradeking.domain.social.request;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import com.zlw.tradeking.domain.api.TradeApi;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

public final class RoomInfoUseCaseProvider implements Factory<RoomInfoUseCase> {
  private final MembersInjector<RoomInfoUseCase> roomInfoUseCaseProvider;
  private final Provider<TradeApi> roomRepositoryProvider;
  private final Provider<ThreadExecutor> profileProvider;
  private final Provider<SchedulerProvider> userInfoProvider;

  @Override
  public RoomInfoUseCase get() {
    // This class sits in the same package as RoomInfoUseCase, so it can call the protected
    // constructor.
    return (RoomInfoUseCase) MembersInjectors.injectMembers(roomInfoUseCaseProvider,
        new RoomInfoUseCase(roomRepositoryProvider.get(), profileProvider.get(), userInfoProvider.get()));
  }

  private RoomInfoUseCaseProvider(
      MembersInjector<RoomInfoUseCase> roomInfoUseCaseProvider,
      Provider<TradeApi> roomRepositoryProvider,
      Provider<ThreadExecutor> profileProvider,
      Provider<SchedulerProvider> userInfoProvider) {
    // These checks take effect only with assertions enabled; they do not stop a null provider
    // otherwise.
    assert roomInfoUseCaseProvider != null;
    this.roomInfoUseCaseProvider = roomInfoUseCaseProvider;
    assert roomRepositoryProvider != null;
    this.roomRepositoryProvider = roomRepositoryProvider;
    assert profileProvider != null;
    this.profileProvider = profileProvider;
    assert userInfoProvider != null;
    this.userInfoProvider = userInfoProvider;
  }

  /**
   * Static creation point, since the constructor is private.
   */
  public static Factory<RoomInfoUseCase> create(
      MembersInjector<RoomInfoUseCase> roomInfoUseCaseProvider,
      Provider<TradeApi> roomRepositoryProvider,
      Provider<ThreadExecutor> profileProvider,
      Provider<SchedulerProvider> userInfoProvider) {
    return new RoomInfoUseCaseProvider(
        roomInfoUseCaseProvider, roomRepositoryProvider, profileProvider, userInfoProvider);
  }
}
