/*
 * Injects a PendingOrdersPresenter into a PendingOrderFragment. Because the constructor is
 * private, create is the only way to build the injector; injectMembers null-checks, casts and
 * delegates to the shared MVP fragment presenter helper.
 */
package com.zlw.tradeking.trade.view;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.zlw.tradeking.base.BaseMvpFragmentMembersInjector;
import com.zlw.tradeking.trade.presenter.PendingOrdersPresenter;

public final class PendingOrderFragmentInjector implements MembersInjector {
  private final Provider<PendingOrdersPresenter> presenterProvider;

  @Override
  public final void injectMembers(Object instance) {
    // Null targets are rejected before the cast, so the error message names the actual cause.
    if(instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      BaseMvpFragmentMembersInjector.injectPresenter((PendingOrderFragment)instance, this.presenterProvider);
    }
  }

  private PendingOrderFragmentInjector(Provider<PendingOrdersPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PendingOrderFragment> create(Provider<PendingOrdersPresenter> presenterProvider) {
    return new PendingOrderFragmentInjector(presenterProvider);
  }
}
