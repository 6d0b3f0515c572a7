/*
 * View contract receiving the TradedOrder list to show; TradedOrderFragment also accepts a null or
 * empty list.
 */
package com.zlw.tradeking.trade.view;

import com.zlw.tradeking.base.MvpView;
import com.zlw.tradeking.trade.model.TradedOrder;

import java.util.List;

public interface TradedOrderView extends MvpView {
    void setTradedOrders(List<TradedOrder> tradedOrders);
}
