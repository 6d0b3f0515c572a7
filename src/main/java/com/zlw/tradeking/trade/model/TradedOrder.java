package com.zlw.tradeking.trade.model;

/**
 * One traded order row for the traded order list, filled by OrderListMapper with prices, fee and
 * time preformatted as strings.
 */
public final class TradedOrder {

    public String instrument;
    public long orderId;
    public int offset;
    public int direction;
    public String dealPrice;
    public String price;
    public String fee;
    public String volume;
    public String orderTime;
    public long dealId;

}
