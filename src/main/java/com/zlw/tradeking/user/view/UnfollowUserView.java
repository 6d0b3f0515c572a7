/*
 * View contract through which the presenter reports the outcome of an unfollow request.
 */
package com.zlw.tradeking.user.view;

import com.zlw.tradeking.base.MvpView;
import com.zlw.tradeking.domain.room.model.RoomListResult;

public interface UnfollowUserView extends MvpView {

    void setUnfollowUserResult(RoomListResult roomListResult);

}
