/*
 * Passes each AllNoLookHisHomeResult to the NoLookHomeView's showAllHisHome. ProfileListPresenter
 * creates it in loadNoLookList for tag 4.
 */
package com.zlw.tradeking.profile.presenter;

import com.zlw.tradeking.base.ViewPresenter;
import com.zlw.tradeking.domain.profile.model.AllNoLookHisHomeResult;
import com.zlw.tradeking.profile.ui.view.NoLookHomeView;

final class ProfileListAllHisHomeSubscriber
        extends ViewPresenter<NoLookHomeView>.ErrorSubscriber<AllNoLookHisHomeResult> {

    final ProfileListPresenter presenter;

    ProfileListAllHisHomeSubscriber(ProfileListPresenter presenter) {
        // The presenter is bound as the enclosing instance that the inner ErrorSubscriber class
        // needs.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public final void onNext(AllNoLookHisHomeResult object) {
        AllNoLookHisHomeResult order = (AllNoLookHisHomeResult) object;
        presenter.view.showAllHisHome(order);
    }

}
