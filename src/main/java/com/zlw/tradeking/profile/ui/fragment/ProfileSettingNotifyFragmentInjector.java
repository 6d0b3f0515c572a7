/*
 * Gives a ProfileSettingNotifyFragment its UserPropertiesPresenter by delegating to
 * PresenterFragmentMembersInjector.injectPresenter with the fragment and the provider captured by
 * create.
 */
package com.zlw.tradeking.profile.ui.fragment;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.zlw.tradeking.base.PresenterFragmentMembersInjector;
import com.zlw.tradeking.profile.presenter.UserPropertiesPresenter;

public final class ProfileSettingNotifyFragmentInjector
    implements MembersInjector<ProfileSettingNotifyFragment> {
  /**
   * The single dependency; held for the injector's life and never swapped.
   */
  private final Provider<UserPropertiesPresenter> notifySettingManagerProvider;

  @Override
  public final void injectMembers(ProfileSettingNotifyFragment instance) {
    // A null fragment stops injection here, so the presenter injector never sees null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    PresenterFragmentMembersInjector.injectPresenter(instance, notifySettingManagerProvider);
  }

  private ProfileSettingNotifyFragmentInjector(
      Provider<UserPropertiesPresenter> notifySettingManagerProvider) {
    // Checked only with assertions enabled; otherwise any value, null included, is stored.
    assert notifySettingManagerProvider != null;
    this.notifySettingManagerProvider = notifySettingManagerProvider;
  }

  public static MembersInjector<ProfileSettingNotifyFragment> create(
      Provider<UserPropertiesPresenter> notifySettingManagerProvider) {
    return new ProfileSettingNotifyFragmentInjector(
        notifySettingManagerProvider);
  }
}
