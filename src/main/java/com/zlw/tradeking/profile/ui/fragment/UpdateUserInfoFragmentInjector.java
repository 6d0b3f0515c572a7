/*
 * Wires an UpdateUserInfoFragment in two steps: BaseMvpFragmentMembersInjector.injectPresenter
 * receives the fragment and the UserInfoPresenter provider, then the fragment's eventBus field is
 * assigned from the EventBus provider. Both providers are supplied once through create.
 */
package com.zlw.tradeking.profile.ui.fragment;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.zlw.tradeking.base.BaseMvpFragmentMembersInjector;
import com.zlw.tradeking.event.EventBus;
import com.zlw.tradeking.profile.presenter.UserInfoPresenter;

public final class UpdateUserInfoFragmentInjector
    implements MembersInjector<UpdateUserInfoFragment> {
  private final Provider<UserInfoPresenter> userInfoManagerProvider;

  /**
   * Source of the EventBus written to eventBus.
   */
  private final Provider<EventBus> accountProvider;

  @Override
  public final void injectMembers(UpdateUserInfoFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpFragmentMembersInjector.injectPresenter(instance, userInfoManagerProvider);
    // Runs after the presenter step; a new get() call is made per injection.
    instance.eventBus = accountProvider.get();
  }

  private UpdateUserInfoFragmentInjector(
      Provider<UserInfoPresenter> userInfoManagerProvider,
          Provider<EventBus> accountProvider) {
    // Both guards apply only with assertions enabled.
    assert userInfoManagerProvider != null;
    this.userInfoManagerProvider = userInfoManagerProvider;
    assert accountProvider != null;
    this.accountProvider = accountProvider;
  }

  public static MembersInjector<UpdateUserInfoFragment> create(
      Provider<UserInfoPresenter> userInfoManagerProvider,
      Provider<EventBus> accountProvider) {
    return new UpdateUserInfoFragmentInjector(
        userInfoManagerProvider, accountProvider);
  }
}
