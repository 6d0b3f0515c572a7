/*
 * Gives a TapeFragment its TapePresenter. create builds an injector around the provider. Each
 * injectMembers call checks the fragment for null, then hands it and the provider to
 * BaseMvpFragmentMembersInjector.injectPresenter.
 */
package com.zlw.tradeking.market.view;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.zlw.tradeking.base.BaseMvpFragmentMembersInjector;
import com.zlw.tradeking.market.presenter.TapePresenter;

public final class TapeFragmentMembersInjector
        implements MembersInjector<TapeFragment> {

    private final Provider<TapePresenter> presenterProvider;
    @Override public final void injectMembers(TapeFragment instance) {
        if (instance == null) {
            // A null fragment stops here before any injection is attempted.
            throw new NullPointerException(
                    "Cannot inject members into a null reference");
        }

        BaseMvpFragmentMembersInjector.injectPresenter(instance, this.presenterProvider);
    }

    private TapeFragmentMembersInjector(
            Provider<TapePresenter> presenterProvider) {
        // This is checked only when assertions are enabled.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<TapeFragment> create(
            Provider<TapePresenter> presenterProvider) {
        return new TapeFragmentMembersInjector(presenterProvider);
    }
}
