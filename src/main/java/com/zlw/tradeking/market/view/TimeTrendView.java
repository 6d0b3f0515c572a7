/*
 * Declares the callbacks a time-trend chart view takes: the full series, the latest point, the
 * trading time ranges and the digit count.
 */
package com.zlw.tradeking.market.view;

import com.zlw.tradeking.base.MvpView;
import com.zlw.tradeking.domain.trade.TimeTrendData;
import com.zlw.tradeking.domain.trade.TradeTime;

import java.util.List;

public interface TimeTrendView extends MvpView {
    void setTimeTrendData(List<TimeTrendData> timeTrendList);

    void setLatestTimeTrend(TimeTrendData timeTrend);

    void setTradeTime(List<TradeTime> tradeTimeList);

    void setDigits(int digits);
}
