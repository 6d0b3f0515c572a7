/*
 * Receives the list loaded for AllNoLookMyHomePresenter and passes each AllNoLookMyHomeResult to
 * the view's showAllMyHome.
 */
package com.zlw.tradeking.profile.presenter;

import com.zlw.tradeking.base.ViewPresenter;
import com.zlw.tradeking.domain.profile.model.AllNoLookMyHomeResult;
import com.zlw.tradeking.profile.ui.view.NoLookMyHomeView;

final class AllNoLookMyHomeSubscriber
        extends ViewPresenter<NoLookMyHomeView>.ErrorSubscriber<AllNoLookMyHomeResult> {

    final AllNoLookMyHomePresenter presenter;

    AllNoLookMyHomeSubscriber(AllNoLookMyHomePresenter presenter) {
        // The qualified super call binds the presenter as the enclosing instance of the inner
        // ErrorSubscriber class.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public final void onNext(AllNoLookMyHomeResult object) {
        AllNoLookMyHomeResult order = (AllNoLookMyHomeResult) object;
        presenter.view.showAllMyHome(order);
    }

}
