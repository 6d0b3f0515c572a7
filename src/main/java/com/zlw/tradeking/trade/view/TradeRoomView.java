/*
 * Display contract for the trade room screen, extending MvpView. Each method hands the screen one
 * kind of data: account and user details, follow statistics, an order's outcome, or position
 * figures.
 */
package com.zlw.tradeking.trade.view;

import com.zlw.tradeking.base.MvpView;
import com.zlw.tradeking.domain.room.model.FollowStats;
import com.zlw.tradeking.domain.room.model.UserInfo;
import com.zlw.tradeking.domain.trade.CapitalAccount;
import com.zlw.tradeking.domain.trade.OrderResponse2;
import com.zlw.tradeking.domain.trade.Position;
import com.zlw.tradeking.domain.trade.PositionSummary;

public interface TradeRoomView extends MvpView {
  void setCapitalAccount(CapitalAccount statsModel);

  void setFollowInfo(FollowStats followStats);

  void setUserInfo(UserInfo userInfo);

  /**
   * Receives an OrderResponse2, separate from the position updates, so the screen can react to an
   * order result on its own.
   */
  void setOrderingResult(OrderResponse2 order);

  void setTradeInstrumentStatistics(PositionSummary tradeInstrumentStatistics);

  void setPosition(Position position);
}
