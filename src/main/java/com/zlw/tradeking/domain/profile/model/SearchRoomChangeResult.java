package com.zlw.tradeking.domain.profile.model;

import com.zlw.tradeking.domain.GsonModel;
import java.util.List;

/**
 * The room fee tiers of the room; rc 0 means found.
 */
public class SearchRoomChangeResult extends GsonModel {
    /** 返回码 */
    public int rc;
    /** 收费档 */
    public List<DataBean> data;

    public int getRc() {
        return rc;
    }

    /**
     * Null when the answer has no data, so check rc and null before iterating.
     */
    public List<DataBean> getData() {
        return data;
    }

    /** One fee tier. */
    public static class DataBean {
        /**
         * The same tier shape as AddRoomChangeRequestInfo: price in yuan for unit days.
         */
        public int price;
        public int unit;

        public int getPrice() {
            return price;
        }

        public int getUnit() {
            return unit;
        }
    }
}
