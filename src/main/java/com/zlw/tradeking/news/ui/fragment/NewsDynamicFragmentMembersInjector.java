/*
 * Injects a TradeListPresenter into a NewsDynamicFragment by passing the fragment and a presenter
 * provider to the shared base-fragment injector. Callers get an instance through create, and each
 * injectMembers call fills one fragment.
 */
package com.zlw.tradeking.news.ui.fragment;

import com.zlw.tradeking.base.BaseMvpFragmentMembersInjector;
import com.zlw.tradeking.news.presenter.TradeListPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class NewsDynamicFragmentMembersInjector implements MembersInjector<NewsDynamicFragment> {
  private final Provider<TradeListPresenter> presenterProvider;

  public static MembersInjector<NewsDynamicFragment> create(Provider<TradeListPresenter> presenterProvider) {  
      return new NewsDynamicFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NewsDynamicFragment instance) {  
    // A null target is rejected with a NullPointerException before it can reach the base injector.
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    } 
    BaseMvpFragmentMembersInjector.injectPresenter(instance, presenterProvider);
  }

  private NewsDynamicFragmentMembersInjector(Provider<TradeListPresenter> presenterProvider) {  
    // The assert runs only when JVM assertions are enabled; otherwise a null provider is stored
    // and fails on first injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }
}
