/*
 * View contract receiving two kinds of data: the list of ConditionOrderModel entries and an
 * OrderResponse2 ordering result.
 */
package com.zlw.tradeking.trade.view;

import com.zlw.tradeking.base.MvpView;
import com.zlw.tradeking.domain.trade.OrderResponse2;
import com.zlw.tradeking.trade.model.ConditionOrderModel;

import java.util.List;

public interface ConditionOrderView extends MvpView {
    void setConditionOrders(List<ConditionOrderModel> conditionOrders);

    void setOrderingResult(OrderResponse2 orderResponse);
}
