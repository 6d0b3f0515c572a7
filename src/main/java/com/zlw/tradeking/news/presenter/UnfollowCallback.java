/*
 * Delivers an unfollow result to the presenter's view; presenter.super() binds this inner
 * subscriber to that presenter instance, and a null result is skipped.
 */
package com.zlw.tradeking.news.presenter;

import com.zlw.tradeking.base.ViewPresenter;
import com.zlw.tradeking.domain.room.model.RoomListResult;
import com.zlw.tradeking.news.ui.view.AttentionView;

public final class UnfollowCallback extends ViewPresenter<AttentionView>.ErrorSubscriber<RoomListResult> {

    final NewsFollowPresenter presenter;


    public UnfollowCallback(NewsFollowPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public final void onNext(RoomListResult roomListResult) {
        if (roomListResult != null) {
            presenter.view.setUnfollowUserResult(roomListResult);
        }
    }
}
