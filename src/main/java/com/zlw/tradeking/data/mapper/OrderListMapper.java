/*
 * Turns a list of TradeFill records into Order objects, one per element and in the same order,
 * copying the shared fields across.
 */
package com.zlw.tradeking.data.mapper;

import com.zlw.tradeking.domain.trade.Order;
import com.zlw.tradeking.domain.trade.TradeFill;

import java.util.ArrayList;
import java.util.List;

public final class OrderListMapper {
    public static List<Order> toOrderList(List<TradeFill> list) {
        List<Order> orders = null;
        // A null list gives null rather than an empty list, while an empty list gives an empty
        // result.
        if (list != null) {
            orders = new ArrayList<>();
            for (TradeFill fill : list) {
                Order order = null;
                if (fill != null) {
                    order = new Order();
                    order.iid = fill.iid;
                    order.co = fill.co;
                    order.dir = fill.dir;
                    order.pricetype = fill.pricetype;
                    order.status = fill.status;
                    order.comment = fill.comment;

                    order.did = fill.did;
                    order.dprice = fill.dprice;
                    order.dtime = fill.dtime;
                    order.oid = fill.oid;
                    order.vol = fill.vol;
                    order.price = fill.price;
                    order.otime = fill.otime;
                    order.tfee = fill.tfee;
                    order.profitpoint = fill.profitpoint;
                    order.offsetprofit = fill.offsetprofit;
                    order.htime = fill.htime;
                }
                // A null fill still adds a null entry, so the result keeps the input's length and
                // positions: [a, null] becomes [order for a, null].
                orders.add(order);
            }
        }
        return orders;
    }
}
