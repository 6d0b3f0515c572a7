/*
 * Injects the category fragment's presenter. injectMembers throws on a null fragment, then passes
 * the fragment and the presenter provider to BaseMvpFragmentMembersInjector.injectPresenter.
 * Instances are made only through create, which wraps the given provider.
 */
package com.zlw.tradeking.ranking.view;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.zlw.tradeking.base.BaseMvpFragmentMembersInjector;
import com.zlw.tradeking.ranking.presenter.RankingCategoryPresenter;

public final class RankingCategoryFragmentMembersInjector
        implements MembersInjector<RankingCategoryFragment> {

    private final Provider<RankingCategoryPresenter> presenterProvider;

    @Override
    public final void injectMembers(RankingCategoryFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseMvpFragmentMembersInjector.injectPresenter(instance, presenterProvider);
        }
    }

    private RankingCategoryFragmentMembersInjector(
            Provider<RankingCategoryPresenter> presenterProvider) {
        // The assert checks only when assertions are enabled; otherwise a null provider is stored
        // as is.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<RankingCategoryFragment> create(
            Provider<RankingCategoryPresenter> presenterProvider) {
        return new RankingCategoryFragmentMembersInjector(
                presenterProvider);
    }
}
