/*
 * Receives the list loaded for AllNoLookHisHomePresenter and hands each delivered
 * AllNoLookHisHomeResult to the view's showAllHisHome.
 */
package com.zlw.tradeking.profile.presenter;

import com.zlw.tradeking.base.ViewPresenter;
import com.zlw.tradeking.domain.profile.model.AllNoLookHisHomeResult;
import com.zlw.tradeking.profile.ui.view.NoLookHisHomeView;

final class AllNoLookHisHomeSubscriber
        extends ViewPresenter<NoLookHisHomeView>.ErrorSubscriber<AllNoLookHisHomeResult> {

    final AllNoLookHisHomePresenter presenter;

    AllNoLookHisHomeSubscriber(AllNoLookHisHomePresenter presenter) {
        // ErrorSubscriber is an inner class of ViewPresenter, so this qualified super call makes
        // the presenter its enclosing instance.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public final void onNext(AllNoLookHisHomeResult object) {
        AllNoLookHisHomeResult order = (AllNoLookHisHomeResult) object;
        presenter.view.showAllHisHome(order);
    }

}
