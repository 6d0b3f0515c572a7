/*
 * Mutable holder of string labels and float values, with no check that the two lists are the same
 * size.
 */
package com.zlw.tradeking.trade.model;

import java.util.List;

public final class ChartData {
    public List<String> labels;
    public List<Float> values;
}
