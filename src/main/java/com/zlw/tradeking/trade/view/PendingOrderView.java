/*
 * View contract receiving two kinds of data: the list of PendingOrderModel entries and an
 * OrderResponse2 ordering result.
 */
package com.zlw.tradeking.trade.view;

import com.zlw.tradeking.base.MvpView;
import com.zlw.tradeking.domain.trade.OrderResponse2;
import com.zlw.tradeking.trade.model.PendingOrderModel;

import java.util.List;

public interface PendingOrderView extends MvpView {
    void setPendingOrders(List<PendingOrderModel> pendingOrders);

    void setOrderingResult(OrderResponse2 orderResponse);
}
