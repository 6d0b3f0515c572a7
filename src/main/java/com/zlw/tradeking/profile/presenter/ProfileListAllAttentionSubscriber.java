/*
 * Hands each AllAttenTionResult to the NoLookHomeView's showAllAttention. ProfileListPresenter
 * creates it in updateAttention for tag 4.
 */
package com.zlw.tradeking.profile.presenter;

import com.zlw.tradeking.base.ViewPresenter;
import com.zlw.tradeking.domain.profile.model.AllAttenTionResult;
import com.zlw.tradeking.profile.ui.view.NoLookHomeView;

final class ProfileListAllAttentionSubscriber
        extends ViewPresenter<NoLookHomeView>.ErrorSubscriber<AllAttenTionResult> {

    final ProfileListPresenter presenter;

    ProfileListAllAttentionSubscriber(ProfileListPresenter presenter) {
        // Makes the presenter the enclosing instance of the inner ErrorSubscriber class.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public final void onNext(AllAttenTionResult object) {
        AllAttenTionResult order = (AllAttenTionResult) object;
        presenter.view.showAllAttention(order);
    }

}
