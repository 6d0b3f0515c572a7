/*
 * Wires a ProfileFollowingGroupFragment: injectMembers first hands the fragment and the
 * AttentionPresenter provider to BaseMvpFragmentMembersInjector.injectPresenter, then sets the
 * picasso field from the Picasso provider. Both providers come in through create and stay fixed
 * for the injector's life.
 */
package com.zlw.tradeking.profile.ui.fragment;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.squareup.picasso.Picasso;
import com.zlw.tradeking.base.BaseMvpFragmentMembersInjector;
import com.zlw.tradeking.profile.presenter.AttentionPresenter;

public final class ProfileFollowingGroupFragmentInjector
    implements MembersInjector<ProfileFollowingGroupFragment> {
  private final Provider<AttentionPresenter> followingGroupManagerProvider;

  /**
   * Provides the Picasso instance for the fragment's picasso field.
   */
  private final Provider<Picasso> eventBusProvider;

  @Override
  public final void injectMembers(ProfileFollowingGroupFragment instance) {
    // A null fragment fails here with a NullPointerException, before either provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpFragmentMembersInjector.injectPresenter(instance, followingGroupManagerProvider);
    instance.picasso = eventBusProvider.get();
  }

  private ProfileFollowingGroupFragmentInjector(
      Provider<AttentionPresenter> followingGroupManagerProvider,
          Provider<Picasso> eventBusProvider) {
    // These guards take effect only when assertions are enabled at run time.
    assert followingGroupManagerProvider != null;
    this.followingGroupManagerProvider = followingGroupManagerProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<ProfileFollowingGroupFragment> create(
      Provider<AttentionPresenter> followingGroupManagerProvider,
      Provider<Picasso> eventBusProvider) {
    return new ProfileFollowingGroupFragmentInjector(
        followingGroupManagerProvider, eventBusProvider);
  }
}
