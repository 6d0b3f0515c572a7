/*
 * Gson-mapped reply carrying only a return code rc and no data.
 */
package com.zlw.tradeking.domain.trade;

import com.zlw.tradeking.domain.GsonModel;

public final class SimpleResult extends GsonModel{
    public int rc;

}
