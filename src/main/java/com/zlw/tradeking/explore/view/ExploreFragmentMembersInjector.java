/*
 * Supplies an ExploreFragment with its presenter: injectMembers rejects a null target with
 * NullPointerException, then hands the target and the stored LoginRequiredCheck provider to
 * BaseMvpFragmentMembersInjector.injectPresenter. Instances come only from create, and the
 * provider it receives is asserted non-null and reused for every later injection.
 */
package com.zlw.tradeking.explore.view;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.zlw.tradeking.base.BaseMvpFragmentMembersInjector;
import com.zlw.tradeking.explore.presenter.LoginRequiredCheck;

public final class ExploreFragmentMembersInjector implements MembersInjector<ExploreFragment> {  private final Provider<LoginRequiredCheck> loginCheckProvider;

  @Override
  public void injectMembers(ExploreFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpFragmentMembersInjector.injectPresenter(instance, loginCheckProvider);
  }

  private ExploreFragmentMembersInjector(Provider<LoginRequiredCheck> loginCheckProvider) {  
    assert loginCheckProvider != null;
    this.loginCheckProvider = loginCheckProvider;
  }

  public static MembersInjector<ExploreFragment> create(Provider<LoginRequiredCheck> loginCheckProvider) {  
      return new ExploreFragmentMembersInjector(loginCheckProvider);
  }

}
