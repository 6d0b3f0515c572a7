/*
 * Everything the profile presenter pushes into the user profile screen: user details, follow
 * counts, trade statistics, trade room state, room entries and subscription results. It extends
 * UnfollowUserView, so the same screen also receives unfollow results.
 */
package com.zlw.tradeking.user.view;

import com.zlw.tradeking.domain.room.model.FollowStats;
import com.zlw.tradeking.domain.room.model.RoomInfo;
import com.zlw.tradeking.domain.room.model.RoomListResult;
import com.zlw.tradeking.domain.room.model.UserInfo;
import com.zlw.tradeking.domain.trade.Room;
import com.zlw.tradeking.trade.model.TradeStatistics;

import java.util.List;

public interface UserFacadeView extends UnfollowUserView {

    void setUserInfo(UserInfo userAppInfo);

    void setFollowInfo(FollowStats followInfo);

    void setTradeStatistics(TradeStatistics tradeStatistics);

    void setTradeRoom(Room room);

    void setEnterTradeRoom(Room tradeRoom);

    void setUserAppInfos(List<RoomInfo> userAppInfos);

    void setSubscribeResult(RoomListResult roomListResult);

}
