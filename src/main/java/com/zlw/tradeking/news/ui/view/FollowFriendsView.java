/*
 * Reports the outcome of a follow request: the followed uid or an error message.
 */
package com.zlw.tradeking.news.ui.view;

import com.zlw.tradeking.base.BaseView;

public interface FollowFriendsView extends BaseView {
    void showFollowSuccess(long uid);

    void showFollowError(String msg);
}
