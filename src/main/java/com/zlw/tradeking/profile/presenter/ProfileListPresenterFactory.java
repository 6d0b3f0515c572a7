/*
 * Builds ProfileListPresenter objects for Dagger. get() draws one instance from each of the six
 * task providers and passes them to the constructor in its parameter order: following search,
 * followers search, my-home list, his-home list, his-home change, my-home change. It then runs the
 * members injector on the new presenter and returns it. The providers are fixed when the static
 * create method builds the factory and are never replaced.
 */
package com.zlw.tradeking.profile.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import com.zlw.tradeking.domain.profile.action.AllNoLookHisHomeTask;
import com.zlw.tradeking.domain.profile.action.AllNoLookMyHomeTask;
import com.zlw.tradeking.domain.profile.action.ChangeNoLookHisHomeTask;
import com.zlw.tradeking.domain.profile.action.ChangeNoLookMyHomeTask;
import com.zlw.tradeking.domain.social.request.SearchFollowersUseCase;
import com.zlw.tradeking.domain.social.request.SearchFollowingUseCase;

public final  class ProfileListPresenterFactory implements Factory<ProfileListPresenter> {
  /**
   * Applied after construction to fill the presenter's injected members.
   */
  private final MembersInjector<ProfileListPresenter> presenterProvider;

  /**
   * Feeds the constructor's first parameter, the use case that updateAttention runs for tag 4.
   */
  private final Provider<SearchFollowingUseCase> followUseCaseProvider;

  /**
   * Feeds the second parameter, the use case that updateAttention runs for tag 3.
   */
  private final Provider<SearchFollowersUseCase> unfollowUseCaseProvider;

  /**
   * Feeds the third parameter; the my-home list comes before the his-home list here.
   */
  private final Provider<AllNoLookMyHomeTask> allNoLookMyHomeUseCaseProvider;

  private final Provider<AllNoLookHisHomeTask> allNoLookHisHomeUseCaseProvider;

  /**
   * Feeds the fifth parameter. Among the change tasks the his-home one comes first, unlike the
   * order of the list tasks.
   */
  private final Provider<ChangeNoLookHisHomeTask> changeNoLookHisHomeUseCaseProvider;

  private final Provider<ChangeNoLookMyHomeTask> changeNoLookMyHomeUseCaseProvider;

  @Override
  public final ProfileListPresenter get() {
    // Java evaluates the six provider calls left to right, so any side effects of those providers
    // happen in parameter order; injectMembers returns the same presenter.
    return
        MembersInjectors.injectMembers(
            presenterProvider,
            new ProfileListPresenter(
                followUseCaseProvider.get(),
                unfollowUseCaseProvider.get(),
                allNoLookMyHomeUseCaseProvider.get(),
                allNoLookHisHomeUseCaseProvider.get(),
                changeNoLookHisHomeUseCaseProvider.get(),
                changeNoLookMyHomeUseCaseProvider.get()));
  }

  /**
   * Provider is invariant in its type argument, and all six task types differ, so handing two of
   * these providers over in the wrong order fails to compile.
   */
  private ProfileListPresenterFactory(
      MembersInjector<ProfileListPresenter> presenterProvider,
      Provider<SearchFollowingUseCase> followUseCaseProvider,
      Provider<SearchFollowersUseCase> unfollowUseCaseProvider,
      Provider<AllNoLookMyHomeTask> allNoLookMyHomeUseCaseProvider,
      Provider<AllNoLookHisHomeTask> allNoLookHisHomeUseCaseProvider,
      Provider<ChangeNoLookHisHomeTask> changeNoLookHisHomeUseCaseProvider,
      Provider<ChangeNoLookMyHomeTask> changeNoLookMyHomeUseCaseProvider) {
    // These asserts run only with assertions enabled. Otherwise a null provider is stored and
    // get() throws NullPointerException when it reaches it.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert followUseCaseProvider != null;
    this.followUseCaseProvider = followUseCaseProvider;
    assert unfollowUseCaseProvider != null;
    this.unfollowUseCaseProvider = unfollowUseCaseProvider;
    assert allNoLookMyHomeUseCaseProvider != null;
    this.allNoLookMyHomeUseCaseProvider = allNoLookMyHomeUseCaseProvider;
    assert allNoLookHisHomeUseCaseProvider != null;
    this.allNoLookHisHomeUseCaseProvider = allNoLookHisHomeUseCaseProvider;
    assert changeNoLookHisHomeUseCaseProvider != null;
    this.changeNoLookHisHomeUseCaseProvider = changeNoLookHisHomeUseCaseProvider;
    assert changeNoLookMyHomeUseCaseProvider != null;
    this.changeNoLookMyHomeUseCaseProvider = changeNoLookMyHomeUseCaseProvider;
  }

  /**
   * The only entry point for making the factory; it forwards its arguments to the private
   * constructor unchanged and in the same order.
   */
  public static Factory<ProfileListPresenter> create(
      MembersInjector<ProfileListPresenter> presenterProvider,
      Provider<SearchFollowingUseCase> followUseCaseProvider,
      Provider<SearchFollowersUseCase> unfollowUseCaseProvider,
      Provider<AllNoLookMyHomeTask> allNoLookMyHomeUseCaseProvider,
      Provider<AllNoLookHisHomeTask> allNoLookHisHomeUseCaseProvider,
      Provider<ChangeNoLookHisHomeTask> changeNoLookHisHomeUseCaseProvider,
      Provider<ChangeNoLookMyHomeTask> changeNoLookMyHomeUseCaseProvider) {
    return new ProfileListPresenterFactory(
        presenterProvider,
        followUseCaseProvider,
        unfollowUseCaseProvider,
        allNoLookMyHomeUseCaseProvider,
        allNoLookHisHomeUseCaseProvider,
        changeNoLookHisHomeUseCaseProvider,
        changeNoLookMyHomeUseCaseProvider);
  }
}
