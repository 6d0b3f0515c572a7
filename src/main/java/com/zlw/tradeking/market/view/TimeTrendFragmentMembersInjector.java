/*
 * Gives a TimeTrendFragment its TimeTrendPresenter. create is the only way to build the injector,
 * because the constructor is private. injectMembers guards against a null fragment, then delegates
 * to BaseMvpFragmentMembersInjector.injectPresenter with the kept provider.
 */
package com.zlw.tradeking.market.view;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.zlw.tradeking.base.BaseMvpFragmentMembersInjector;
import com.zlw.tradeking.market.presenter.TimeTrendPresenter;

public final class TimeTrendFragmentMembersInjector
        implements MembersInjector<TimeTrendFragment> {

    private final Provider<TimeTrendPresenter> presenterProvider;
    @Override public final void injectMembers(TimeTrendFragment instance) {
        if (instance == null) {
            // A null fragment is rejected with NullPointerException.
            throw new NullPointerException(
                    "Cannot inject members into a null reference");
        }

        BaseMvpFragmentMembersInjector.injectPresenter(instance, this.presenterProvider);
    }

    private TimeTrendFragmentMembersInjector(
            Provider<TimeTrendPresenter> presenterProvider) {
        // This runs only when assertions are enabled.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<TimeTrendFragment> create(
            Provider<TimeTrendPresenter> presenterProvider) {
        return new TimeTrendFragmentMembersInjector(presenterProvider);
    }
}
