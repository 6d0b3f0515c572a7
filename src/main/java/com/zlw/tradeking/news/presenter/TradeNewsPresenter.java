/*
 * Presenter for the follow-friends view that only holds the injected UserState, exposed as a
 * public final field.
 */
package com.zlw.tradeking.news.presenter;

import com.zlw.tradeking.base.BasePresenter;
import com.zlw.tradeking.data.UserState;
import com.zlw.tradeking.news.ui.view.FollowFriendsView;

public final class TradeNewsPresenter extends BasePresenter<FollowFriendsView> {

    public final UserState repository;

    public TradeNewsPresenter(UserState repository) {
        this.repository = repository;
    }

}
