/*
 * Data callback for the live tape stream in MarketInstrumentPresenter. It casts each emission to
 * TapeSnapshot and, when the snapshot is not null, passes its tapeData to the view; a null
 * snapshot is ignored.
 */
package com.zlw.tradeking.market.presenter;

import com.zlw.tradeking.domain.trade.TapeData;
import com.zlw.tradeking.domain.trade.TapeSnapshot;

import rx.functions.Action1;

public class MarketTapeAction implements Action1 {
    final MarketInstrumentPresenter presenter;

    public MarketTapeAction(MarketInstrumentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object object) {
        TapeSnapshot event = (TapeSnapshot) object;

        if (event != null) {
            TapeData tapeData = event.tapeData;
            presenter.view.setTapeData(tapeData);
        }
    }
}
