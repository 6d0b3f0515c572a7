/*
 * Quote reply carrying the same 26 fields, with the same names and types, as TapeData, plus a list
 * of TickHistory. Nothing here converts it into a TapeData, so the two field sets must be kept in
 * step by hand.
 */
package com.zlw.tradeking.domain.trade;

import java.util.List;

import com.zlw.tradeking.domain.GsonModel;

public final class TapeQuote extends GsonModel{

    public String tradingday;

    public String updatetime;


    public float lastprice;

    public long tickvolume;

    public float  highest;

    public float  lowest;

    public long volume;

    public long  tickopeninterestchg;

    public long openinterest;

    public long openinterestchg;

    public int chgreason;

    public float lowerlimit;

    public float upperlimit;

    public float preclose;

    public float dayopen;

    public String instrumentid;

    public float presettlement;

    public long ask1volume;

    public long bid1volume;

    public  float ask1;

    public  float bid1;

    public  float settlement;

    public float tickpricedelta;

    public float averageprice;//均价

    public float daychange;

    public String daychangerate;

    /**
     * Stays null when it is never assigned; nothing here replaces it with an empty list.
     */
    public List<TickHistory> history;//行情历史记录



}
