/*
 * Display-ready quote values as strings; details carries twelve more values by position, filled in
 * by TapeMapper.
 */
package com.zlw.tradeking.market.model;

/**
 * tape 实体类
 *
 */

public final class TapeQuote {

    public String instrumentId;
    public String bid;
    public String bidVolume;
    public String ask;
    public String askVolume;

    public String[] details;
}
