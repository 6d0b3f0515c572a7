/*
 * Injects a ProfileSettingConcealFragment with an UpdateUserPropertiesPresenter, using
 * PresenterFragmentMembersInjector.injectPresenter rather than the BaseMvpFragmentMembersInjector
 * used by most of the injectors in this package.
 */
package com.zlw.tradeking.profile.ui.fragment;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.zlw.tradeking.base.PresenterFragmentMembersInjector;
import com.zlw.tradeking.profile.presenter.UpdateUserPropertiesPresenter;

public final class ProfileSettingConcealFragmentInjector
    implements MembersInjector<ProfileSettingConcealFragment> {
  /**
   * Passed as a Provider to the presenter injector on every call; it is not resolved in this
   * class.
   */
  private final Provider<UpdateUserPropertiesPresenter> concealSettingManagerProvider;

  @Override
  public final void injectMembers(ProfileSettingConcealFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This is the only step after the null check, so the fragment gets no other injected field.
    PresenterFragmentMembersInjector.injectPresenter(instance, concealSettingManagerProvider);
  }

  private ProfileSettingConcealFragmentInjector(
      Provider<UpdateUserPropertiesPresenter> concealSettingManagerProvider) {
    assert concealSettingManagerProvider != null;
    this.concealSettingManagerProvider = concealSettingManagerProvider;
  }

  public static MembersInjector<ProfileSettingConcealFragment> create(
      Provider<UpdateUserPropertiesPresenter> concealSettingManagerProvider) {
    return new ProfileSettingConcealFragmentInjector(
        concealSettingManagerProvider);
  }
}
