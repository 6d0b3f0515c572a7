/*
 * Declares the callbacks a kline chart view takes: full and latest kline data, trade info lists,
 * the digit count and clearing the chart.
 */
package com.zlw.tradeking.market.view;

import com.zlw.tradeking.base.MvpView;
import com.zlw.tradeking.domain.trade.KlineData;
import com.zlw.tradeking.domain.trade.TradeInfo;

import java.util.List;

/**
 * Kline related interface
 */
public interface KlineView extends MvpView {
    void setLastKline(KlineData kline);

    void setTradeInfoList(List<TradeInfo> tradeInfoList);

    void setKlineData(List<KlineData> klineList);

    void setDigits(int digit);

    void setTradeInfos(List<TradeInfo> tradeInfoList);

    void clearChart();
}
