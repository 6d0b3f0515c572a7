/*
 * Declares the two callbacks that fill the instrument header: the instrument's identity and its
 * live tape data.
 */
package com.zlw.tradeking.market.view;

import com.zlw.tradeking.base.MvpView;
import com.zlw.tradeking.domain.trade.InstrumentInfo;
import com.zlw.tradeking.domain.trade.TapeData;

public interface TradeInstrumentMarketView extends MvpView {
    void setTradeInstrument(InstrumentInfo instrument);

    void setTapeData(TapeData tapeData);
}
