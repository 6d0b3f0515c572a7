/*
 * Supplies a ProfileFeeRealizeFragment with its RoomFeeAllRealizePresenter: create captures the
 * provider, and injectMembers forwards the fragment and that provider to
 * BaseMvpFragmentMembersInjector.injectPresenter, which is the only injection step here.
 */
package com.zlw.tradeking.profile.ui.fragment;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.zlw.tradeking.base.BaseMvpFragmentMembersInjector;
import com.zlw.tradeking.profile.presenter.RoomFeeAllRealizePresenter;

public final class ProfileFeeRealizeFragmentInjector
    implements MembersInjector<ProfileFeeRealizeFragment> {
  private final Provider<RoomFeeAllRealizePresenter> realizeFeeManagerProvider;

  @Override
  public final void injectMembers(ProfileFeeRealizeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpFragmentMembersInjector.injectPresenter(instance, realizeFeeManagerProvider);
  }

  private ProfileFeeRealizeFragmentInjector(
      Provider<RoomFeeAllRealizePresenter> realizeFeeManagerProvider) {
    // The non-null check runs only when assertions are enabled; without them the argument is
    // stored exactly as given.
    assert realizeFeeManagerProvider != null;
    this.realizeFeeManagerProvider = realizeFeeManagerProvider;
  }

  public static MembersInjector<ProfileFeeRealizeFragment> create(
      Provider<RoomFeeAllRealizePresenter> realizeFeeManagerProvider) {
    return new ProfileFeeRealizeFragmentInjector(
        realizeFeeManagerProvider);
  }
}
