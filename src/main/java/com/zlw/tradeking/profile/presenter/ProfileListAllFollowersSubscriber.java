/*
 * Hands each AllFollowersResult to the NoLookHomeView's showAllFollowers. ProfileListPresenter
 * creates it in updateAttention for tag 3.
 */
package com.zlw.tradeking.profile.presenter;

import com.zlw.tradeking.base.ViewPresenter;
import com.zlw.tradeking.domain.profile.model.AllFollowersResult;
import com.zlw.tradeking.profile.ui.view.NoLookHomeView;

final class ProfileListAllFollowersSubscriber
        extends ViewPresenter<NoLookHomeView>.ErrorSubscriber<AllFollowersResult> {

    final ProfileListPresenter presenter;

    ProfileListAllFollowersSubscriber(ProfileListPresenter presenter) {
        // Qualified super call: the presenter becomes the enclosing ViewPresenter of this
        // inner-class subscriber.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public final void onNext(AllFollowersResult object) {
        AllFollowersResult order = (AllFollowersResult) object;
        presenter.view.showAllFollowers(order);
    }

}
