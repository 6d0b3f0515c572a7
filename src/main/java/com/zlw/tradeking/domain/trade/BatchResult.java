/*
 * Gson-mapped batch reply: a return code rc and a list of ActivityAction entries.
 */
package com.zlw.tradeking.domain.trade;

import com.zlw.tradeking.domain.GsonModel;

import java.util.List;

public final class BatchResult extends GsonModel {
    public int rc;
    public List<ActivityAction> data;
}
