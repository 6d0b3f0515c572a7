/*
 * One tick row for display; every field is a string except tickPriceDelta, which is kept as a
 * long.
 */
package com.zlw.tradeking.market.model;

/**
 * tick 实体类
 *
 */

public final class TickRecord {

    public String updateTime;
    public String lastPrice;
    public String tickVolume;
    public String tickOpenInterestChg;
    public String changeReason;
    public long tickPriceDelta;
}
