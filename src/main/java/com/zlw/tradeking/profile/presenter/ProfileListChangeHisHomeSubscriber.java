/*
 * Delivers a ChangeNoLookHisHomeResult from a request bound to ProfileListPresenter to the
 * NoLookHomeView's showChangeHisHome.
 */
package com.zlw.tradeking.profile.presenter;

import com.zlw.tradeking.base.ViewPresenter;
import com.zlw.tradeking.domain.profile.model.ChangeNoLookHisHomeResult;
import com.zlw.tradeking.profile.ui.view.NoLookHomeView;

public final class ProfileListChangeHisHomeSubscriber
        extends ViewPresenter<NoLookHomeView>.ErrorSubscriber<ChangeNoLookHisHomeResult> {

    final ProfileListPresenter presenter;

    public ProfileListChangeHisHomeSubscriber(ProfileListPresenter presenter) {
        // ErrorSubscriber is inner to ViewPresenter, so the presenter is supplied as its enclosing
        // instance here.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public final void onNext(ChangeNoLookHisHomeResult object) {
        ChangeNoLookHisHomeResult order = (ChangeNoLookHisHomeResult) object;
        // The view is fetched from the presenter on delivery, so it must be attached when the
        // result arrives.
        presenter.view.showChangeHisHome(order);
    }

}
