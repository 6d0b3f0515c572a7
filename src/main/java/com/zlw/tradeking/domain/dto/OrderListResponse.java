/*
 * Response with an rc code and OrderRecord entries under the data key.
 */
package com.zlw.tradeking.domain.dto;

import com.zlw.tradeking.domain.GsonModel;

import java.util.List;

public final class OrderListResponse extends GsonModel {
    public int rc;
    public List<OrderRecord> data;

    /**
     * Returns the stored list itself, not a copy.
     */
    public final List<OrderRecord> getData() {
        return this.data;
    }
}
