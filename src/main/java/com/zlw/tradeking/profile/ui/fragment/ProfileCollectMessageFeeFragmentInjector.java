/*
 * Injects a RoomFeePresenter into a ProfileCollectMessageFeeFragment through the base-fragment
 * injector. The constructor is private, so create is the only way to build one, and a null
 * fragment passed to injectMembers raises NullPointerException before any provider is read.
 */
package com.zlw.tradeking.profile.ui.fragment;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.zlw.tradeking.base.BaseMvpFragmentMembersInjector;
import com.zlw.tradeking.profile.presenter.RoomFeePresenter;

public final class ProfileCollectMessageFeeFragmentInjector
    implements MembersInjector<ProfileCollectMessageFeeFragment> {
  private final Provider<RoomFeePresenter> presenterProvider;

  private ProfileCollectMessageFeeFragmentInjector(Provider<RoomFeePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ProfileCollectMessageFeeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fragment has no other injected fields, so this call is the whole injection.
    BaseMvpFragmentMembersInjector.injectPresenter(instance, presenterProvider);
  }

  public static MembersInjector<ProfileCollectMessageFeeFragment> create(
      Provider<RoomFeePresenter> presenterProvider) {
    return new ProfileCollectMessageFeeFragmentInjector(presenterProvider);
  }
}
