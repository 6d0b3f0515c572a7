/*
 * Turns a list of orders into TradeDynamic display rows, sorting them newest first and formatting
 * time, price, volume and offset profit.
 */
package com.zlw.tradeking.trade.support;

import com.zlw.tradeking.common.util.PriceFormatter;

import com.zlw.tradeking.domain.trade.Order;
import com.zlw.tradeking.trade.model.TradeDynamic;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class TradeDynamicsMapper {
    public PriceFormatter formatter = PriceFormatter.getInstance();
    public HashMap<String, Object> values;

    /**
     * Newest first (TradeDynamicsComparator); prices take the digits held in priceDigits by iid, a
     * close (co 1) is a win when its offset profit is above zero.
     */
    public List<TradeDynamic> toTradeDynamics(List<Order> orders, HashMap<String, Object> priceDigits) {
        // The digit map stays in values after the call. A null map is accepted and passes null
        // digits to formatPrice.
        values = priceDigits;
        List<TradeDynamic> dynamics = new ArrayList<>();
        // A null list gives an empty result. The sort reorders the caller's list in place, and
        // every element must be non-null because the comparator and the loop read fields directly.
        if (orders == null) {
            return dynamics;
        }
        Collections.sort(orders, new TradeDynamicsComparator(this));
        for (Order order : orders) {
            TradeDynamic dynamic = new TradeDynamic();
            dynamic.time = formatter.formatTime(order.otime);
            dynamic.coType = order.co;
            dynamic.direction = order.dir;
            dynamic.instrumentId = order.iid;
            dynamic.price = PriceFormatter.formatPrice(order.price, values == null ? null : values.get(order.iid));
            dynamic.volume = String.valueOf(order.vol);
            dynamic.profit = formatter.formatMoney(order.offsetprofit);
            dynamic.win = order.offsetprofit > 0;
            dynamics.add(dynamic);
        }
        return dynamics;
    }
}
