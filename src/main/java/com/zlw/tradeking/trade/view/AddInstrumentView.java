/*
 * View contract for toggling a loading state and receiving a list of Exchange objects to display.
 */
package com.zlw.tradeking.trade.view;

import com.zlw.tradeking.base.MvpView;
import com.zlw.tradeking.domain.trade.Exchange;

import java.util.List;

public interface AddInstrumentView extends MvpView {
    void setLoading(boolean isLoading);

    void setAllInstruments(List<Exchange> exchange);
}
