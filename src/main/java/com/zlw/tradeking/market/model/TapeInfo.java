/*
 * Holds one converted quote and its tick list, both filled in by TapeMapper.
 */
package com.zlw.tradeking.market.model;

import java.util.List;

/**
 * tape实体类
 *
 */

public final class TapeInfo {

    public TapeQuote quote;
    public List<TickRecord> ticks;
}
