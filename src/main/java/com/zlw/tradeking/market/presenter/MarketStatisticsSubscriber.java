/*
 * Subscriber for the statistics request that
 * MarketInstrumentPresenter.subscribeForMarketInstrument starts. Each non-null PositionSummary
 * goes to the view, and errors are left to the inherited ErrorSubscriber. Unlike loadStatistics,
 * it does not compare the summary's iid with the selected instrument.
 */
package com.zlw.tradeking.market.presenter;

import com.zlw.tradeking.base.ViewPresenter;
import com.zlw.tradeking.domain.trade.PositionSummary;
import com.zlw.tradeking.market.view.TradeMarketView;

public class MarketStatisticsSubscriber extends ViewPresenter<TradeMarketView>.ErrorSubscriber<PositionSummary> {
    final MarketInstrumentPresenter presenter;

    public MarketStatisticsSubscriber(MarketInstrumentPresenter presenter) {
        // ErrorSubscriber is an inner class of the presenter
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onNext(PositionSummary statistics) {
        if (statistics != null) {
            presenter.view.setTradeInstrumentStatistics(statistics);
        }
    }
}
