/*
 * Carries the answer to the change request that AllNoLookHisHomePresenter starts in
 * changeNoLookMyHome to the view's showChangeHisHome.
 */
package com.zlw.tradeking.profile.presenter;

import com.zlw.tradeking.base.ViewPresenter;
import com.zlw.tradeking.domain.profile.model.ChangeNoLookHisHomeResult;
import com.zlw.tradeking.profile.ui.view.NoLookHisHomeView;

public final class ChangeNoLookHisHomeSubscriber
        extends ViewPresenter<NoLookHisHomeView>.ErrorSubscriber<ChangeNoLookHisHomeResult> {

    final AllNoLookHisHomePresenter presenter;

    public ChangeNoLookHisHomeSubscriber(AllNoLookHisHomePresenter presenter) {
        // Binds the presenter as the enclosing ViewPresenter instance that the inner
        // ErrorSubscriber class requires.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public final void onNext(ChangeNoLookHisHomeResult object) {
        ChangeNoLookHisHomeResult order = (ChangeNoLookHisHomeResult) object;
        // presenter.view is read when the result arrives, so the view must be set at that moment,
        // not only at construction.
        presenter.view.showChangeHisHome(order);
    }

}
