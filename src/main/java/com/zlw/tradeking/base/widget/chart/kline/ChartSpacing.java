/*
 * A single public, mutable float with a default of 7.
 */
package com.zlw.tradeking.base.widget.chart.kline;

/**
 * 记录K线间距
 */
public final class ChartSpacing {
    public float spacing=7;
}
