/*
 * Injects a ProfileFollowerFragment with three dependencies held as providers: the
 * FollowersPresenter goes through BaseMvpFragmentMembersInjector.injectPresenter, then the
 * fragment's picasso and followNavigator fields are assigned directly from the Picasso and
 * Navigator providers. The static create method is the only way to build the injector, since the
 * constructor is private.
 */
package com.zlw.tradeking.profile.ui.fragment;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.squareup.picasso.Picasso;
import com.zlw.tradeking.base.BaseMvpFragmentMembersInjector;
import com.zlw.tradeking.navigation.Navigator;
import com.zlw.tradeking.profile.presenter.FollowersPresenter;

public final class ProfileFollowerFragmentInjector
    implements MembersInjector<ProfileFollowerFragment> {
  private final Provider<FollowersPresenter> followerManagerProvider;

  /**
   * Supplies the Picasso instance assigned to picasso on each injection.
   */
  private final Provider<Picasso> eventBusProvider;

  /**
   * Supplies the Navigator assigned to followNavigator.
   */
  private final Provider<Navigator> searchServiceProvider;

  @Override
  public final void injectMembers(ProfileFollowerFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is installed first; the two field assignments that follow each call get() once
    // per injection.
    BaseMvpFragmentMembersInjector.injectPresenter(instance, followerManagerProvider);
    instance.picasso = eventBusProvider.get();
    instance.followNavigator = searchServiceProvider.get();
  }

  private ProfileFollowerFragmentInjector(
      Provider<FollowersPresenter> followerManagerProvider,
          Provider<Picasso> eventBusProvider,
          Provider<Navigator> searchServiceProvider) {
    assert followerManagerProvider != null;
    this.followerManagerProvider = followerManagerProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert searchServiceProvider != null;
    this.searchServiceProvider = searchServiceProvider;
  }

  public static MembersInjector<ProfileFollowerFragment> create(
      Provider<FollowersPresenter> followerManagerProvider,
      Provider<Picasso> eventBusProvider,
      Provider<Navigator> searchServiceProvider) {
    return new ProfileFollowerFragmentInjector(
        followerManagerProvider, eventBusProvider, searchServiceProvider);
  }
}
