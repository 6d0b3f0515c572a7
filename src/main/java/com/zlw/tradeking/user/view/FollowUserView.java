/*
 * View contract for a follow-user screen: the presenter hands it a list of room entries and the
 * result of a follow request.
 */
package com.zlw.tradeking.user.view;

import com.zlw.tradeking.base.MvpView;
import com.zlw.tradeking.domain.room.model.RoomInfo;
import com.zlw.tradeking.domain.room.model.RoomListResult;

import java.util.List;

public interface FollowUserView extends MvpView {

    void setUserAppInfos(List<RoomInfo> userAppInfos);

    void setFollowUserResult(RoomListResult roomListResult);

}
