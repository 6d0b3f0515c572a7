/*
 * One point in a time-trend series. Identity rests only on datetime: equals and hashCode ignore
 * every price and volume field, so two points with the same timestamp collapse into one entry in a
 * HashSet or HashMap key. The full constructor takes no volume arguments and fixes volume at 0 and
 * volumechg at 17, the values resetVolume and resetVolumechg restore. The no-argument constructor
 * leaves both at 0.
 */
package com.zlw.tradeking.domain.trade;

public class TimeTrendData {

    /**
     * 前收盘
     */
    public float preclose;

    /**
     * 收盘价
     */
    public  float close;

    /**
     * 昨结算价
     */
    public float presettlement;

    /**
     * 平均价
     */
    public float averageprice;

    /**
     * 单Tick成交量
     */
    public long volume;

    /**
     * 成交量
     */
    public  long volumechg;

    /**
     * 持仓量
     */
    public  long openinterest;

    /**
     * 持仓变量
     */
    public long openinterestchg;

    /**
     * 价格变化
     */
    public String pricechg;

    /**
     * 价格变化率
     */
    public String pricechgrate;

    /**
     * 时间 unix 时间戳
     */
    public  long datetime;

    public TimeTrendData(){

    }

    /**
     * Parameter order differs from field order, with averageprice before close, and adjacent float
     * or long parameters can be swapped without a compile error; opeinterest fills openinterest.
     */
    public TimeTrendData(float preclose, float presettlement, float averageprice, float close, long opeinterest, long openinterestchg, String pricechg, String pricechgrate, long datetime){
        this.preclose = preclose;
        this.presettlement = presettlement;
        this.averageprice = averageprice;
        this.close = close;
        this.volume = 0;
        this.volumechg = 17;
        this.openinterest = opeinterest;
        this.openinterestchg = openinterestchg;
        this.pricechg = pricechg;
        this.pricechgrate = pricechgrate;
        this.datetime = datetime;
    }
    
    public final float getPreclose() {
        return preclose;
    }

    public final void setPreclose(float preclose) {
        this.preclose = preclose;
    }

    public final float getClose() {
        return close;
    }

    public final void setClose(float close) {
        this.close = close;
    }

    public final float getPresettlement() {
        return presettlement;
    }

    public final void setPresettlement(float presettlement) {
        this.presettlement = presettlement;
    }

    public final float getAverageprice() {
        return averageprice;
    }

    public final void setAverageprice(float averageprice) {
        this.averageprice = averageprice;
    }

    public final void resetVolume(){
        volume=0;
    }

    /**
     * Restores the constructor's 17 rather than the field default 0, so after the no-argument
     * constructor this call changes the value.
     */
    public final void resetVolumechg(){
        volumechg=17;
    }

    public final long getOpeninterest() {
        return openinterest;
    }

    public final void setOpeninterest(long openinterest) {
        this.openinterest = openinterest;
    }

    public final long getOpeninterestchg() {
        return openinterestchg;
    }

    public final void setOpeninterestchg(long openinterestchg) {
        this.openinterestchg = openinterestchg;
    }

    public final String getPricechg() {
        return pricechg;
    }

    public final void setPricechg(String pricechg) {
        this.pricechg = pricechg;
    }

    public final String getPricechgrate() {
        return pricechgrate;
    }

    public final void setPricechgrate(String pricechgrate) {
        this.pricechgrate = pricechgrate;
    }

    public final long getDatetime() {
        return datetime;
    }

    public final void setDatetime(long datetime) {
        this.datetime = datetime;
    }

    /**
     * Requires the exact same runtime class and an equal datetime. Example: two points at datetime
     * 1000 with close 5.0 and 6.0 are equal, so a list's contains or remove matches either one.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TimeTrendData timeTrendData = (TimeTrendData) o;
        if (datetime != timeTrendData.datetime) return false;
        return true;
    }

    /**
     * XORs the high and low 32 bits of datetime, as Long.hashCode does, so equal datetimes always
     * give equal hashes. Example: 0x100000001 ^ 0x1 = 0x100000000, which casts to int 0.
     */
    @Override
    public int hashCode() {
        return (int) (datetime ^ (datetime >>> 32));
    }

    /**
     * pricechg is printed without quotes and pricechgrate with quotes, though both are strings.
     */
    @Override
    public String toString() {
        return "TimeTrendData{" +
                "preclose=" + preclose +
                ", presettlement=" + presettlement +
                ", averageprice=" + averageprice +
                ", close=" + close +
                ", volume=" + volume +
                ", volumechg=" + volumechg +
                ", openinterest=" + openinterest +
                ", openinterestchg=" + openinterestchg +
                ", pricechg=" + pricechg +
                ", pricechgrate='" + pricechgrate + '\'' +
                ", datetime=" + datetime +
                '}';
    }
}
