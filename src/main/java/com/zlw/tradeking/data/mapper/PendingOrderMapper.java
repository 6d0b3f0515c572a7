/*
 * Converts an OrderDetail into an Order, copying its fields and filling absent timestamps with the
 * current time. A null detail gives null.
 */
package com.zlw.tradeking.data.mapper;

import com.zlw.tradeking.domain.trade.Order;
import com.zlw.tradeking.domain.trade.OrderDetail;

public final class PendingOrderMapper {
    public static Order toOrder(OrderDetail detail) {
        Order order = null;
        if (detail != null) {
            order = new Order();
            order.iid = detail.iid;
            order.co = detail.co;
            order.dir = detail.dir;
            order.status = detail.status;
            order.comment = detail.comment;

            order.did = detail.did;
            order.tvol = detail.tvol;
            order.dprice = detail.dprice;
            // Missing times fall back to the current time
            long time = System.currentTimeMillis();
            if (detail.dtime != -1) {
                order.dtime = detail.dtime;
            } else {
                order.dtime = time;
            }
            order.oid = detail.oid;
            order.price = detail.price;
            // Volume is taken from volfcls rather than from a field named vol.
            order.vol = detail.volfcls;
            if (detail.otime != 0) {
                order.otime = detail.otime;
            } else {
                order.otime = time;
            }
            order.tfee = detail.tfee;
            order.profitpoint = detail.profitpoint;
            order.offsetprofit = detail.offsetprofit;
        }
        return order;
    }
}
