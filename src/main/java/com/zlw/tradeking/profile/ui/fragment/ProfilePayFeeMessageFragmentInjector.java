/*
 * Gives a ProfilePayFeeMessageFragment its RoomFeeAllPayPresenter by passing the fragment and the
 * stored provider to BaseMvpFragmentMembersInjector.injectPresenter; no other field is set.
 */
package com.zlw.tradeking.profile.ui.fragment;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.zlw.tradeking.base.BaseMvpFragmentMembersInjector;
import com.zlw.tradeking.profile.presenter.RoomFeeAllPayPresenter;

public final class ProfilePayFeeMessageFragmentInjector
    implements MembersInjector<ProfilePayFeeMessageFragment> {
  /**
   * Handed to the base injector as a Provider on each injection rather than as a resolved
   * presenter.
   */
  private final Provider<RoomFeeAllPayPresenter> payFeeMessageManagerProvider;

  @Override
  public final void injectMembers(ProfilePayFeeMessageFragment instance) {
    // Thrown for a null fragment before the base injector is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpFragmentMembersInjector.injectPresenter(instance, payFeeMessageManagerProvider);
  }

  private ProfilePayFeeMessageFragmentInjector(
      Provider<RoomFeeAllPayPresenter> payFeeMessageManagerProvider) {
    assert payFeeMessageManagerProvider != null;
    this.payFeeMessageManagerProvider = payFeeMessageManagerProvider;
  }

  public static MembersInjector<ProfilePayFeeMessageFragment> create(
      Provider<RoomFeeAllPayPresenter> payFeeMessageManagerProvider) {
    return new ProfilePayFeeMessageFragmentInjector(
        payFeeMessageManagerProvider);
  }
}
