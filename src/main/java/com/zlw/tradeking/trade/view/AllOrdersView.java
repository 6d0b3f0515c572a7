/*
 * View contract that receives the full list of OrderModel entries to display.
 */
package com.zlw.tradeking.trade.view;

import com.zlw.tradeking.base.MvpView;
import com.zlw.tradeking.trade.model.OrderModel;

import java.util.List;

public interface AllOrdersView extends MvpView {
    void setAllOrders(List<OrderModel> allOrders);
}
