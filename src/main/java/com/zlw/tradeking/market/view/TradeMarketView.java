/*
 * Declares what a market trading screen displays: position summaries and position lists, the
 * instrument list and the current instrument, a selected position, the result of removing an
 * instrument, and live tape data.
 */
package com.zlw.tradeking.market.view;

import com.zlw.tradeking.base.MvpView;
import com.zlw.tradeking.domain.trade.InstrumentInfo;
import com.zlw.tradeking.domain.trade.Position;
import com.zlw.tradeking.domain.trade.PositionSummary;
import com.zlw.tradeking.domain.trade.ReturnCodeResult;
import com.zlw.tradeking.domain.trade.TapeData;

import java.util.HashMap;
import java.util.List;

/**
 * Interface of market transaction Fragment
 */
public interface TradeMarketView extends MvpView {
    void setTradeInstrumentStatistics(PositionSummary summary);

    /**
     * Positions arrive together with a map of extra values keyed by string.
     */
    void setTradePositions(List<Position> positionList, HashMap<String, Object> map);

    void setCurrentTradeInstrument(InstrumentInfo currentInstrument);

    void setTradeInstruments(List<InstrumentInfo> instruments, InstrumentInfo currentInstrument);

    void setPosition(int position);

    /**
     * The position identifies which entry the removal result refers to.
     */
    void setRemovedInstrumentResult(int position, ReturnCodeResult resultCode);

    void setTapeData(TapeData tapeData);
}
