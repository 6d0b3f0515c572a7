package com.zlw.tradeking.news.model;

/**
 * One trade dynamic as the feed rows show it: who traded what, opening or closing, long or short,
 * at which price and volume, and the profit of a close.
 */
public final class DynamicItemModel {

    public long userId;
    /**
     * The instrument traded: the description of the trade starts with it.
     */
    public String nickname;
    public String avatar;
    public int sex;
    /**
     * The trader's nickname, shown as the row's title.
     */
    public String title;
    public long orderId;
    public String positionId;
    /**
     * 0 opens a position, 1 closes one.
     */
    public int direction;
    /**
     * 0 long, 1 short.
     */
    public int subDirection;
    /**
     * price, profit and volume are kept as text and shown as they are.
     */
    public String price;
    /**
     * win and profit concern a close, that is, direction 1.
     */
    public boolean win;
    public String profit;
    public String volume;
    /**
     * The room's fee type: 1 free, 2 paid.
     */
    public int feeType;
    public String time;
    public int orderNum;
    /**
     * Text appended after the trade description when set.
     */
    public String attachInfo;
}
