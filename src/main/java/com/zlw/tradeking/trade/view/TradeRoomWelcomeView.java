/*
 * Callbacks for the room welcome screen, extending MvpView. They deliver user info, a list of join
 * actions, the room itself, and a SimpleResult for the join request.
 */
package com.zlw.tradeking.trade.view;

import com.zlw.tradeking.base.MvpView;
import com.zlw.tradeking.domain.room.model.UserInfo;
import com.zlw.tradeking.domain.trade.ActivityAction;
import com.zlw.tradeking.domain.trade.Room;
import com.zlw.tradeking.domain.trade.SimpleResult;

import java.util.List;

public interface TradeRoomWelcomeView extends MvpView {
  void setUserInfo(UserInfo userInfo);

  void setJoinedUsers(List<ActivityAction> actions);

  void setTradeRoom(Room room);

  void setJoinActionResult(SimpleResult result);
}
