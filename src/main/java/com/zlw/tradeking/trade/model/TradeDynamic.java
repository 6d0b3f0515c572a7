package com.zlw.tradeking.trade.model;

/**
 * One line of a room's trade dynamics: an open or a close of an instrument at a price, with the
 * close's profit and whether it won.
 */
public final class TradeDynamic {

    public String time;
    public int coType;
    public int direction;
    public boolean win;
    public String price;
    public String instrumentId;
    public String volume;
    /**
     * Profit and win only have meaning on a close line.
     */
    public String profit;
    public String experience;

}
