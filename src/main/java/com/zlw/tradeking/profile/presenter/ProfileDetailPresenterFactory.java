/*
 * Builds LandingPhonePresenter objects for Dagger. get() passes one AllLandingPhoneTask and one
 * DeleteLandingPhoneTask from the providers to the constructor in that order, then runs the
 * members injector on the result. The static create method is the only way to make the factory.
 */
package com.zlw.tradeking.profile.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import com.zlw.tradeking.domain.profile.action.AllLandingPhoneTask;
import com.zlw.tradeking.domain.profile.action.DeleteLandingPhoneTask;

public final  class ProfileDetailPresenterFactory implements Factory<LandingPhonePresenter> {
  private final MembersInjector<LandingPhonePresenter> presenterProvider;

  private final Provider<AllLandingPhoneTask> homeProvider;

  private final Provider<DeleteLandingPhoneTask> myHomeProvider;

  @Override
  public final LandingPhonePresenter get() {
    // The AllLandingPhoneTask provider is called first, then the DeleteLandingPhoneTask one.
    return
        MembersInjectors.injectMembers(
            presenterProvider,
            new LandingPhonePresenter(homeProvider.get(), myHomeProvider.get()));
  }

  private ProfileDetailPresenterFactory(
      MembersInjector<LandingPhonePresenter> presenterProvider,
      Provider<AllLandingPhoneTask> homeProvider,
      Provider<DeleteLandingPhoneTask> myHomeProvider) {
    // Checked only when assertions are enabled; a null provider otherwise surfaces as a
    // NullPointerException in get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert homeProvider != null;
    this.homeProvider = homeProvider;
    assert myHomeProvider != null;
    this.myHomeProvider = myHomeProvider;
  }

  /**
   * Provider's invariant type argument makes a swap of the two task providers a compile error.
   */
  public static Factory<LandingPhonePresenter> create(
      MembersInjector<LandingPhonePresenter> presenterProvider,
      Provider<AllLandingPhoneTask> homeProvider,
      Provider<DeleteLandingPhoneTask> myHomeProvider) {
    return new ProfileDetailPresenterFactory(
        presenterProvider, homeProvider, myHomeProvider);
  }
}
