/*
 * Delivers a ChangeNoLookMyHomeResult from a request bound to ProfileListPresenter to the
 * NoLookHomeView's showChangeMyHome.
 */
package com.zlw.tradeking.profile.presenter;

import com.zlw.tradeking.base.ViewPresenter;
import com.zlw.tradeking.domain.profile.model.ChangeNoLookMyHomeResult;
import com.zlw.tradeking.profile.ui.view.NoLookHomeView;

public final class ProfileListChangeMyHomeSubscriber
        extends ViewPresenter<NoLookHomeView>.ErrorSubscriber<ChangeNoLookMyHomeResult> {

    final ProfileListPresenter presenter;

    public ProfileListChangeMyHomeSubscriber(ProfileListPresenter presenter) {
        // Supplies the presenter as the enclosing instance of the inner ErrorSubscriber class.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public final void onNext(ChangeNoLookMyHomeResult object) {
        ChangeNoLookMyHomeResult order = (ChangeNoLookMyHomeResult) object;
        // presenter.view is read at delivery, so a view must be set on the presenter by then.
        presenter.view.showChangeMyHome(order);
    }

}
