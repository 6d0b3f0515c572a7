/*
 * Three independent chart lists; nothing here checks that their lengths match or that they are
 * non-null.
 */
package com.zlw.tradeking.domain.trade;

import java.util.List;

public final class ChartData {

    /**
     * 系列名第一列
     */
    public List<String> xSeries;

    /**
     * 本月收益率
     */
    public List<Float> yrate;

    /**
     * 明细
     */
    public List<String> sType;

}
