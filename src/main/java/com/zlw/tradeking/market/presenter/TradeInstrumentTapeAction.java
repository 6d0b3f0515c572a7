/*
 * Data callback for the tape emissions of TradeInstrumentPresenter. It casts each emission to
 * TapeSnapshot and, if the snapshot is not null, hands its tapeData to the view, even when that
 * tapeData is itself null.
 */
package com.zlw.tradeking.market.presenter;

import com.zlw.tradeking.domain.trade.TapeData;
import com.zlw.tradeking.domain.trade.TapeSnapshot;

import rx.functions.Action1;

public class TradeInstrumentTapeAction implements Action1 {
    final TradeInstrumentPresenter presenter;

    public TradeInstrumentTapeAction(TradeInstrumentPresenter presenter) {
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
