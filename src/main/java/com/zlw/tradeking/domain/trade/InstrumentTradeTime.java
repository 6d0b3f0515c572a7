/*
 * Trade-time reply for one instrument: its id, digits, value and a list of TradeTime windows.
 */
package com.zlw.tradeking.domain.trade;

import java.util.List;

/**
 * @description: 获取品种交易时间返回对象
 */
public final class InstrumentTradeTime {
    public String instrumentid;
    public int digits;
    public int value;
    public List<TradeTime> tradetime;

    @Override
    public final String toString() {
        // Prints all four fields; the list is printed through its elements' own toString.
        return "InstrumentTradeTime{" +
                "instrumentid='" + instrumentid + '\'' +
                ", digits=" + digits +
                ", value=" + value +
                ", tradetime=" + tradetime +
                '}';
    }

    public final List<TradeTime> getTradetime() {
        return tradetime;
    }
}
