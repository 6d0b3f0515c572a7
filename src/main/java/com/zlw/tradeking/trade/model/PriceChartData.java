/*
 * GsonModel subtype that carries only a list of float values.
 */
package com.zlw.tradeking.trade.model;

import com.zlw.tradeking.domain.GsonModel;

import java.util.List;

public final class PriceChartData extends GsonModel {
    public List<Float> values;
}
