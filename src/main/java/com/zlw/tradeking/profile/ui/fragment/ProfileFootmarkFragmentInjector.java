/*
 * Populates a ProfileFootmarkFragment: the RoomScanPresenter provider is passed with the fragment
 * to BaseMvpFragmentMembersInjector.injectPresenter, and the fragment's imageLoader field then
 * receives an instance from the Picasso provider.
 */
package com.zlw.tradeking.profile.ui.fragment;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.squareup.picasso.Picasso;
import com.zlw.tradeking.base.BaseMvpFragmentMembersInjector;
import com.zlw.tradeking.profile.presenter.RoomScanPresenter;

public final class ProfileFootmarkFragmentInjector
    implements MembersInjector<ProfileFootmarkFragment> {
  private final Provider<RoomScanPresenter> footmarkManagerProvider;

  /**
   * Source of the Picasso instance written to imageLoader.
   */
  private final Provider<Picasso> eventBusProvider;

  @Override
  public final void injectMembers(ProfileFootmarkFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpFragmentMembersInjector.injectPresenter(instance, footmarkManagerProvider);
    // Runs after the presenter step, and a separate get() call is made for every fragment
    // injected.
    instance.imageLoader = eventBusProvider.get();
  }

  /**
   * Private, so instances come only from create, which passes both providers in this order.
   */
  private ProfileFootmarkFragmentInjector(
      Provider<RoomScanPresenter> footmarkManagerProvider,
          Provider<Picasso> eventBusProvider) {
    assert footmarkManagerProvider != null;
    this.footmarkManagerProvider = footmarkManagerProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<ProfileFootmarkFragment> create(
      Provider<RoomScanPresenter> footmarkManagerProvider,
      Provider<Picasso> eventBusProvider) {
    return new ProfileFootmarkFragmentInjector(
        footmarkManagerProvider, eventBusProvider);
  }
}
