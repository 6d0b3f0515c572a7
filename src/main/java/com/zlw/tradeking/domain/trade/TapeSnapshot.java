/*
 * Pairs one TapeData with a TickHistory list. The two-argument constructor stores both references
 * as given, the no-argument one leaves both null, and the getters return the same references.
 */
package com.zlw.tradeking.domain.trade;

import java.util.List;

public final class TapeSnapshot {

    public TapeData tapeData;

    /**
     * 历史数据
     */
    public List<TickHistory> historyList;

    public TapeSnapshot() {

    }

    public TapeSnapshot(TapeData tapeData, List<TickHistory> tickHistories) {
        this.tapeData = tapeData;
        this.historyList = tickHistories;
    }

    public final TapeData getTapeData() {
        return tapeData;
    }

    public final List<TickHistory> getHistoryList() {
        return historyList;
    }
}
