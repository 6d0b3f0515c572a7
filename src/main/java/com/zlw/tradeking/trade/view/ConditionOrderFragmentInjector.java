/*
 * Supplies a ConditionOrdersPresenter to a ConditionOrderFragment. create builds the injector
 * around one provider, and injectMembers, after a null check, leaves the field assignment to
 * BaseMvpFragmentMembersInjector.
 */
package com.zlw.tradeking.trade.view;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.zlw.tradeking.base.BaseMvpFragmentMembersInjector;
import com.zlw.tradeking.trade.presenter.ConditionOrdersPresenter;

public final class ConditionOrderFragmentInjector implements MembersInjector {
  private final Provider<ConditionOrdersPresenter> presenterProvider;

  @Override
  public final void injectMembers(Object instance) {
    if(instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      // The provider is passed through rather than resolved here, so when get is called is decided
      // by the shared helper.
      BaseMvpFragmentMembersInjector.injectPresenter((ConditionOrderFragment)instance, this.presenterProvider);
    }
  }

  private ConditionOrderFragmentInjector(Provider<ConditionOrdersPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ConditionOrderFragment> create(Provider<ConditionOrdersPresenter> presenterProvider) {
    return new ConditionOrderFragmentInjector(presenterProvider);
  }
}
