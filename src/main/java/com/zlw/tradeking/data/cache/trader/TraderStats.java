/*
 * Plain data model holding four public integer counters, extending GsonModel.
 */
package com.zlw.tradeking.data.cache.trader;

import com.zlw.tradeking.domain.GsonModel;

public final class TraderStats extends GsonModel {

    public int atten;
    public int fan;
    public int role;
    public int rc;

}
