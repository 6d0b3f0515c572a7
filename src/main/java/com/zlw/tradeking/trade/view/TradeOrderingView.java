/*
 * View contract receiving five inputs, each through its own setter: an InstrumentInfo list, a
 * Position list via setPostions, a CapitalAccount, an OrderResponse2 ordering result and TapeData.
 */
package com.zlw.tradeking.trade.view;

import com.zlw.tradeking.base.MvpView;
import com.zlw.tradeking.domain.trade.CapitalAccount;
import com.zlw.tradeking.domain.trade.InstrumentInfo;
import com.zlw.tradeking.domain.trade.OrderResponse2;
import com.zlw.tradeking.domain.trade.Position;
import com.zlw.tradeking.domain.trade.TapeData;

import java.util.List;

public interface TradeOrderingView extends MvpView {
    void setTradeInstruments(List<InstrumentInfo> tradeInstruments);

    void setPostions(List<Position> accountId);

    void setCapitalAccount(CapitalAccount capitalAccount);

    void setOrderingResult(OrderResponse2 orderResponse);

    void setTapeData(TapeData tapeData);
}
