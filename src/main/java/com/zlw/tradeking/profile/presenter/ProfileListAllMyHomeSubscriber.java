/*
 * Passes each AllNoLookMyHomeResult to the NoLookHomeView's showAllMyHome. ProfileListPresenter
 * creates it in loadNoLookList for tag 3.
 */
package com.zlw.tradeking.profile.presenter;

import com.zlw.tradeking.base.ViewPresenter;
import com.zlw.tradeking.domain.profile.model.AllNoLookMyHomeResult;
import com.zlw.tradeking.profile.ui.view.NoLookHomeView;

final class ProfileListAllMyHomeSubscriber
        extends ViewPresenter<NoLookHomeView>.ErrorSubscriber<AllNoLookMyHomeResult> {

    final ProfileListPresenter presenter;

    ProfileListAllMyHomeSubscriber(ProfileListPresenter presenter) {
        // Binds the presenter as the enclosing ViewPresenter of the inner ErrorSubscriber
        // superclass.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public final void onNext(AllNoLookMyHomeResult object) {
        AllNoLookMyHomeResult order = (AllNoLookMyHomeResult) object;

        presenter.view.showAllMyHome(order);
    }

}
