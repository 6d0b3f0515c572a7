/*
 * Copies an OrderRecord's values through its getters into a new Order, and returns null for a null
 * record.
 */
package com.zlw.tradeking.data.mapper;

import com.zlw.tradeking.domain.trade.Order;
import com.zlw.tradeking.domain.trade.OrderRecord;

/**
 * usage: 订单数据转换
 */

public final class OrderMapper {
    public static Order toOrder(OrderRecord orderRecord) {
        Order order = null;
        if (orderRecord != null) {
            order = new Order();
            // Order fields the record does not supply here, such as did, otime and tfee, keep
            // whatever value a newly constructed Order holds.
            order.otype = orderRecord.getOtype();
            order.iid = orderRecord.getIid();
            order.co = orderRecord.getCo();
            order.dir = orderRecord.getDir();
            order.status = orderRecord.getStatus();
            order.comment = orderRecord.getComment();

            order.tvol = orderRecord.getTvol();
            order.dprice = orderRecord.getDprice();
            order.price = orderRecord.getPrice();
            order.vol = orderRecord.getVol();

            order.con = orderRecord.getCon();
            order.conprice = orderRecord.getConprice();
            order.ctime = orderRecord.getCtime();
            order.dtime = orderRecord.getDtime();
            order.restime = orderRecord.getRestime();

            order.oid = orderRecord.getOid();
            order.expirydate = orderRecord.getExpirydate();
        }
        return order;
    }
}
