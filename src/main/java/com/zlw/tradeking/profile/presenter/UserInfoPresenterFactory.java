/*
 * Builds UserInfoPresenter objects for Dagger. get() passes a GetUserDetailUseCase and an
 * UpdateUserInfoUseCase from the providers to the constructor in that order, then runs the members
 * injector on the presenter and returns it. The static create method is the only way to make the
 * factory.
 */
package com.zlw.tradeking.profile.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import com.zlw.tradeking.domain.social.request.GetUserDetailUseCase;
import com.zlw.tradeking.domain.social.request.UpdateUserInfoUseCase;

public final  class UserInfoPresenterFactory implements Factory<UserInfoPresenter> {
  /**
   * Fills the injected members of each presenter that get() constructs.
   */
  private final MembersInjector<UserInfoPresenter> presenterProvider;

  private final Provider<GetUserDetailUseCase> userInfoUseCaseProvider;

  private final Provider<UpdateUserInfoUseCase> updateUserInfoUseCaseProvider;

  @Override
  public final UserInfoPresenter get() {
    // The detail provider is called before the update provider, following left-to-right argument
    // evaluation; injectMembers returns the presenter it was given.
    return
        MembersInjectors.injectMembers(
            presenterProvider,
            new UserInfoPresenter(
                userInfoUseCaseProvider.get(), updateUserInfoUseCaseProvider.get()));
  }

  private UserInfoPresenterFactory(
      MembersInjector<UserInfoPresenter> presenterProvider,
      Provider<GetUserDetailUseCase> userInfoUseCaseProvider,
      Provider<UpdateUserInfoUseCase> updateUserInfoUseCaseProvider) {
    // Only enforced with assertions enabled. A null provider otherwise leads to a
    // NullPointerException in get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert userInfoUseCaseProvider != null;
    this.userInfoUseCaseProvider = userInfoUseCaseProvider;
    assert updateUserInfoUseCaseProvider != null;
    this.updateUserInfoUseCaseProvider = updateUserInfoUseCaseProvider;
  }

  /**
   * Provider is invariant in its type argument, so a swap of the two use-case providers is caught
   * at compile time.
   */
  public static Factory<UserInfoPresenter> create(
      MembersInjector<UserInfoPresenter> presenterProvider,
      Provider<GetUserDetailUseCase> userInfoUseCaseProvider,
      Provider<UpdateUserInfoUseCase> updateUserInfoUseCaseProvider) {
    return new UserInfoPresenterFactory(
        presenterProvider, userInfoUseCaseProvider, updateUserInfoUseCaseProvider);
  }
}
