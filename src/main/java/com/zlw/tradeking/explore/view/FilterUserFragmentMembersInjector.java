/*
 * Injects a FilterUserFragment by passing its InstrumentListPresenter provider to
 * BaseMvpFragmentMembersInjector.injectPresenter; a null target is rejected with
 * NullPointerException before anything is touched.
 */
package com.zlw.tradeking.explore.view;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.zlw.tradeking.base.BaseMvpFragmentMembersInjector;
import com.zlw.tradeking.explore.presenter.InstrumentListPresenter;

public final class FilterUserFragmentMembersInjector implements MembersInjector<FilterUserFragment> {  private final Provider<InstrumentListPresenter> instrumentListPresenterProvider;

  @Override
  public void injectMembers(FilterUserFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpFragmentMembersInjector.injectPresenter(instance, instrumentListPresenterProvider);
  }

  private FilterUserFragmentMembersInjector(Provider<InstrumentListPresenter> instrumentListPresenterProvider) {  
    assert instrumentListPresenterProvider != null;
    this.instrumentListPresenterProvider = instrumentListPresenterProvider;
  }

  /**
   * Static factory and sole entry point, since the constructor is private; the provider given here
   * serves every later injectMembers call.
   */
  public static MembersInjector<FilterUserFragment> create(Provider<InstrumentListPresenter> instrumentListPresenterProvider) {  
      return new FilterUserFragmentMembersInjector(instrumentListPresenterProvider);
  }

}
