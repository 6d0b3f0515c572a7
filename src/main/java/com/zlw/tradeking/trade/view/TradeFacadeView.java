/*
 * View contract fed five separate pieces of data, each through its own setter: a UserInfo, a
 * RoomMember summary, a CapitalAccount, TradeStatistics and the Room.
 */
package com.zlw.tradeking.trade.view;

import com.zlw.tradeking.base.MvpView;
import com.zlw.tradeking.domain.trade.CapitalAccount;
import com.zlw.tradeking.domain.trade.RoomMember;
import com.zlw.tradeking.domain.room.model.UserInfo;
import com.zlw.tradeking.domain.trade.Room;
import com.zlw.tradeking.trade.model.TradeStatistics;

public interface TradeFacadeView extends MvpView {
    void setUserInfo(UserInfo userInfo);

    void setAccountSummary(RoomMember roomMember);

    void setCapitalAccount(CapitalAccount accountSummary);

    void setTradeStatistics(TradeStatistics tradeStatistics);

    void setTradeRoom(Room room);
}
