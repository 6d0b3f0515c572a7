/*
 * Carries the answer to the change request that AllNoLookMyHomePresenter starts in
 * changeNoLookMyHome to the view's showChangeMyHome.
 */
package com.zlw.tradeking.profile.presenter;

import com.zlw.tradeking.base.ViewPresenter;
import com.zlw.tradeking.domain.profile.model.ChangeNoLookMyHomeResult;
import com.zlw.tradeking.profile.ui.view.NoLookMyHomeView;

public final class ChangeNoLookMyHomeSubscriber
        extends ViewPresenter<NoLookMyHomeView>.ErrorSubscriber<ChangeNoLookMyHomeResult> {

    final AllNoLookMyHomePresenter presenter;

    public ChangeNoLookMyHomeSubscriber(AllNoLookMyHomePresenter presenter) {
        // ErrorSubscriber is inner to ViewPresenter, so it needs the presenter as its enclosing
        // instance through this qualified super call.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public final void onNext(ChangeNoLookMyHomeResult object) {
        ChangeNoLookMyHomeResult order = (ChangeNoLookMyHomeResult) object;
        // The view is looked up on the presenter at delivery time, so it has to be attached when
        // the answer comes in.
        presenter.view.showChangeMyHome(order);
    }

}
