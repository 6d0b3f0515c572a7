/*
 * Fills the presenter of an AddInstrumentFragment through Dagger's MembersInjector contract.
 * create wraps an InstrumentPresenter provider, and injectMembers rejects null, then hands the
 * cast fragment and that provider to the shared MVP fragment helper.
 */
package com.zlw.tradeking.trade.view;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.zlw.tradeking.base.BaseMvpFragmentMembersInjector;
import com.zlw.tradeking.trade.presenter.InstrumentPresenter;

public final class AddInstrumentFragmentInjector implements MembersInjector {
  private final Provider<InstrumentPresenter> presenterProvider;

  @Override
  public final void injectMembers(Object instance) {
    // A null instance fails fast with an explicit NullPointerException, and any object that is not
    // an AddInstrumentFragment fails at the cast with a ClassCastException.
    if(instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      BaseMvpFragmentMembersInjector.injectPresenter((AddInstrumentFragment)instance, this.presenterProvider);
    }
  }

  private AddInstrumentFragmentInjector(Provider<InstrumentPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddInstrumentFragment> create(Provider<InstrumentPresenter> presenterProvider) {
    return new AddInstrumentFragmentInjector(presenterProvider);
  }
}
