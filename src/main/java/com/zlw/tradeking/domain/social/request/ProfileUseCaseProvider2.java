/*
 * A Dagger factory for ProfileUseCase. Each get call creates a fresh instance from the TradeApi,
 * ThreadExecutor and SchedulerProvider providers, then passes it through the members injector. The
 * field names do not match their types: profileProvider holds the ThreadExecutor and
 * userInfoProvider holds the SchedulerProvider.
 */
package com.zlw.tradeking.domain.social.request;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import com.zlw.tradeking.domain.api.TradeApi;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

public final class ProfileUseCaseProvider2 implements Factory<ProfileUseCase> {
  private final MembersInjector<ProfileUseCase> profileUseCaseProvider;
  private final Provider<TradeApi> roomRepositoryProvider;
  private final Provider<ThreadExecutor> profileProvider;
  private final Provider<SchedulerProvider> userInfoProvider;

  @Override
  public ProfileUseCase get() {
    // A new ProfileUseCase is built on every call; nothing is memoised here.
    return (ProfileUseCase) MembersInjectors.injectMembers(profileUseCaseProvider,
        new ProfileUseCase(roomRepositoryProvider.get(), profileProvider.get(), userInfoProvider.get()));
  }

  private ProfileUseCaseProvider2(
      MembersInjector<ProfileUseCase> profileUseCaseProvider,
      Provider<TradeApi> roomRepositoryProvider,
      Provider<ThreadExecutor> profileProvider,
      Provider<SchedulerProvider> userInfoProvider) {
    // These asserts guard the constructor arguments only when assertions are enabled at runtime.
    assert profileUseCaseProvider != null;
    this.profileUseCaseProvider = profileUseCaseProvider;
    assert roomRepositoryProvider != null;
    this.roomRepositoryProvider = roomRepositoryProvider;
    assert profileProvider != null;
    this.profileProvider = profileProvider;
    assert userInfoProvider != null;
    this.userInfoProvider = userInfoProvider;
  }

  /**
   * Static entry point that wraps the private constructor.
   */
  public static Factory<ProfileUseCase> create(
      MembersInjector<ProfileUseCase> profileUseCaseProvider,
      Provider<TradeApi> roomRepositoryProvider,
      Provider<ThreadExecutor> profileProvider,
      Provider<SchedulerProvider> userInfoProvider) {
    return new ProfileUseCaseProvider2(
        profileUseCaseProvider, roomRepositoryProvider, profileProvider, userInfoProvider);
  }
}
