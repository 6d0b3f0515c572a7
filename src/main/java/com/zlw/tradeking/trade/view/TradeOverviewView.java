/*
 * View contract fed an AccountSummary through setCapitalAccount, ChartData for the general trade
 * chart, TradeStatistics and the Room, each by a separate setter.
 */
package com.zlw.tradeking.trade.view;

import com.zlw.tradeking.base.MvpView;
import com.zlw.tradeking.domain.trade.Room;
import com.zlw.tradeking.trade.model.AccountSummary;
import com.zlw.tradeking.trade.model.ChartData;
import com.zlw.tradeking.trade.model.TradeStatistics;

public interface TradeOverviewView extends MvpView {
    void setCapitalAccount(AccountSummary accountSummary);

    void setTradeGeneral(ChartData tradeGeneralChartData);

    void setTradeStatistics(TradeStatistics tradeStatistics);

    void setTradeRoom(Room room);
}
