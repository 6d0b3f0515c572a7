/*
 * MVP view contract that receives a room change search result and a no-argument success signal
 * after an add. Its five showResult overloads, picked by argument type, take fund detail, room,
 * order response and two verification results.
 */
package com.zlw.tradeking.profile.ui.view;

import com.zlw.tradeking.base.MvpView;
import com.zlw.tradeking.domain.profile.model.SearchRoomChangeResult;
import com.zlw.tradeking.domain.profile.model.VerifyBankCardResult;
import com.zlw.tradeking.domain.profile.model.VerifyRealizAccountResult;
import com.zlw.tradeking.domain.trade.FundDetail;
import com.zlw.tradeking.domain.trade.OrderResponse;
import com.zlw.tradeking.domain.trade.Room;

public interface RoomChangeView extends MvpView {

    void setRoomChange(SearchRoomChangeResult obj);

    void setAddRoomChangeSuccess();

    void showResult(FundDetail obj);

    void showResult(Room obj);

    void showResult(OrderResponse obj);

    void showResult(VerifyBankCardResult obj);

    void showResult(VerifyRealizAccountResult obj);

}
