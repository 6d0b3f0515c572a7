/*
 * Sorts orders newest first by otime and maps each one to a TradedOrder whose prices use
 * per-instrument digit settings. convertOrders stores the digit map in a field before mapping, so
 * convertOrder and formatValue read it from there, and the map stays held between calls.
 */
package com.zlw.tradeking.trade.support;

import com.zlw.tradeking.common.util.PriceFormatter;
import com.zlw.tradeking.domain.trade.Order;
import com.zlw.tradeking.trade.model.TradedOrder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public final class OrderListMapper {

    private PriceFormatter formatter;
    private HashMap<String, Object> values;

    public OrderListMapper() {
        formatter = PriceFormatter.getInstance();
    }

    /**
     * Sorts the caller's list in place. Null orders go to the end and come back as null entries,
     * so positions stay aligned. A null or empty list gives an empty result.
     */
    public List<TradedOrder> convertOrders(List<Order> orders, HashMap<String, Object> priceDigits) {
        List<TradedOrder> tradedOrders = new ArrayList<>();
        values = priceDigits;
        if (orders != null) {
            Collections.sort(orders, new Comparator() {
                @Override
                public int compare(Object o1, Object o2) {
                    Order d1 = (Order) o1;
                    Order d2 = (Order) o2;
                    if (d1 == null || d2 == null) {
                        return d1 == null ? (d2 == null ? 0 : 1) : -1;
                    }
                    return Long.compare(d2.otime, d1.otime);
                }
            });
        }

        for (Order o : (orders != null && !orders.isEmpty()) ? orders : new ArrayList<Order>()) {
            tradedOrders.add(o == null ? null : convertOrder(o));
        }
        return tradedOrders;
    }

    private TradedOrder convertOrder(Order recordBean) {
        TradedOrder order = new TradedOrder();
        order.instrument = recordBean.iid;
        order.orderId = recordBean.oid;
        order.offset = recordBean.co;
        order.direction = recordBean.dir;
        order.dealPrice = formatValue(recordBean.iid, recordBean.dprice);
        order.price = formatValue(recordBean.iid, recordBean.price);
        order.fee = formatter.formatFee(recordBean.tfee);
        order.volume = String.valueOf(recordBean.vol);
        order.orderTime = formatter.formatTime(recordBean.otime);
        order.dealId = recordBean.did;
        return order;
    }

    private String formatValue(String stockSymbol, float value) {
        // priceDigits must be non-null whenever the list holds an order. An instrument missing
        // from it passes null digits to formatPrice.
        return PriceFormatter.formatPrice(value, values.get(stockSymbol));
    }
}
