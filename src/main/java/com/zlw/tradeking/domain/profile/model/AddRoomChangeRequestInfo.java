package com.zlw.tradeking.domain.profile.model;

import com.zlw.tradeking.domain.GsonModel;

/**
 * One room fee tier: a price for a number of days.
 */
public class AddRoomChangeRequestInfo extends GsonModel {
    /** 价格(元) */
    public int price;
    /** 天数 */
    public int unit;

    /**
     * Whole yuan. For example, price 30 with unit 7 is 30 yuan for 7 days.
     */
    public int getPrice() {
        return price;
    }

    public int getUnit() {
        return unit;
    }
}
