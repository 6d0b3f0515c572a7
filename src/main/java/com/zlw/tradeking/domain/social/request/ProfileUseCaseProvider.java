/*
 * A Dagger factory that produces SearchFollowersUseCase, despite the class name. Each get call
 * builds a new instance from the three providers and then runs the members injector on it, so no
 * instance is cached or shared between calls. Despite their names, profileProvider supplies the
 * ThreadExecutor and userInfoProvider supplies the SchedulerProvider. Instances are created only
 * through the static create method.
 */
package com.zlw.tradeking.domain.social.request;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import com.zlw.tradeking.domain.api.TradeApi;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

public final class ProfileUseCaseProvider implements Factory<SearchFollowersUseCase> {
  private final MembersInjector<SearchFollowersUseCase> profileUseCaseProvider;
  private final Provider<TradeApi> roomRepositoryProvider;
  private final Provider<ThreadExecutor> profileProvider;
  private final Provider<SchedulerProvider> userInfoProvider;

  @Override
  public SearchFollowersUseCase get() {
    // Calls each provider's get once per call, in constructor argument order, then applies field
    // and method injection to the new object before returning it.
    return (SearchFollowersUseCase) MembersInjectors.injectMembers(profileUseCaseProvider,
        new SearchFollowersUseCase(roomRepositoryProvider.get(), profileProvider.get(), userInfoProvider.get()));
  }

  private ProfileUseCaseProvider(
      MembersInjector<SearchFollowersUseCase> profileUseCaseProvider,
      Provider<TradeApi> roomRepositoryProvider,
      Provider<ThreadExecutor> profileProvider,
      Provider<SchedulerProvider> userInfoProvider) {
    // These null checks run only when JVM assertions are enabled; otherwise a null provider
    // surfaces later as a failure inside get.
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
   * The only way to obtain this factory, because the constructor is private.
   */
  public static Factory<SearchFollowersUseCase> create(
      MembersInjector<SearchFollowersUseCase> profileUseCaseProvider,
      Provider<TradeApi> roomRepositoryProvider,
      Provider<ThreadExecutor> profileProvider,
      Provider<SchedulerProvider> userInfoProvider) {
    return new ProfileUseCaseProvider(
        profileUseCaseProvider, roomRepositoryProvider, profileProvider, userInfoProvider);
  }
}
