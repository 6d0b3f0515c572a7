/*
 * Trading statistics for an account: balance, profits split by side, win and loss counts, return
 * rates, drawdown, rankings and PourOut figures over day, week, month, quarter and year windows.
 * Values are written into the public fields and read through getters only, one getter per field
 * and no setters. TradeStatisticsRecord holds the same fields with setters instead. No value is
 * computed here, so rates such as wrate are never checked against wtimes, ltimes or ttimes.
 */
package com.zlw.tradeking.domain.trade;

import com.zlw.tradeking.domain.GsonModel;

/**
 * Extends GsonModel, while TradeStatisticsRecord, with the same fields, does not.
 */
public final class TradeStatistics extends GsonModel {

    /**
     * 账户余额
     */
    public float balance;
    /**
     * 本月收益率
     */
    public float yrate;

    public float yprofit;
    /**
     * 账户盈亏
     */
    public float profit;

    /**
     * 多单盈亏
     */
    public float tprofit;

    /**
     * 空单盈亏
     */
    public float sprofit;

    public float wprofit;

    /**
     * 盈利次数
     */
    public int wtimes;

    /**
     * 亏损次数
     */
    public int ltimes;

    /**
     * 总交易次数
     */
    public int ttimes;


    /**
     * 昨日收益率
     */
    public float irate;


    /**
     * 盈利最多的次数
     */
    public float maxearn;


    /**
     * 亏损最多的次数
     */
    public float maxloss;


    /**
     * 平均亏损
     */
    public float avgl;
    /**
     * 最大手续费
     */
    public float maxsl;
    /**
     * 赢率
     */
    public float wrate;
    /**
     * 手续费占比
     */
    public float teprofit;
    /**
     * 总盈利
     */
    public float tlprofit;


    /**
     * 今日收益率
     */
    public float dttimes;
    /**
     * 当日最大回撤
     */
    public float maxse;
    /**
     * 总收益率
     */
    public float pourate;
    /**
     * 最后更新时间
     */
    public long lutime;
    /**
     * 单均收益
     */
    public float avge;

    /**
     * 月收益
     */
    public float mprofit;
    /**
     * 最大单笔手续费
     */
    public float maxlrate;
    /**
     * 手续率
     */
    public float orate;
    /**
     * 客单亏损率
     */
    public float yyrate;
    /**
     * 最喜爱品种
     */
    public String favPro;
    /**
     * 日内总开单次数
     */
    public int indaytimes;

    /**
     * 隔日总开单次数
     */
    public int overtimes;

    /**
     * 月度交易次数
     */
    public float mttimes;
    /**
     * 总PourOut
     */
    public float tpou;
    /**
     * 日内PourOut
     */
    public float dpou;

    /**
     * 近一周PourOut
     */
    public float wpou;
    /**
     * 近一月PourOut
     */
    public float mpou;
    /**
     * 近一季度PourOut
     */
    public float qpou;
    /**
     * 近一年PourOut
     */
    public float ypou;

    public float zscore;

    /**
     * 综合排名
     */
    public int rank;
    /**
     * 前日排名
     */
    public int prerank;

    /**
     * 近一周盈利次数
     */
    public int twtimes;
    /**
     * 近一周亏损次数
     */
    public int tltimes;

    /**
     * 近期胜率
     */
    public float twrate;

    /**
     * 统计时间
     */
    public long postime;

    /**
     * 最近1日（当日）盈亏
     */
    public float dailyprofit;

    /**
     * 近3月收益率
     */
    public float threemonthrate;

    /**
     * Every getter here is final and only returns its field, so reading through a getter and
     * reading the public field always give the same value.
     */
    public final float getAvge() {
        return avge;
    }

    public final float getAvgl() {
        return avgl;
    }

    public final float getDttimes() {
        return dttimes;
    }

    public final float getIrate() {
        return irate;
    }

    /**
     * Returns the raw long with no unit conversion; a field that was never filled reads as 0,
     * which cannot be told apart from a real 0.
     */
    public final long getLutime() {
        return lutime;
    }

    public final int getLtimes() {
        return ltimes;
    }

    public final float getMaxearn() {
        return maxearn;
    }

    public final float getMaxloss() {
        return maxloss;
    }

    public final float getMaxse() {
        return maxse;
    }

    public final float getMaxsl() {
        return maxsl;
    }

    public final float getMprofit() {
        return mprofit;
    }

    public final float getOrate() {
        return orate;
    }

    public final float getProfit() {
        return profit;
    }

    public final float getSprofit() {
        return sprofit;
    }

    public final float getWprofit() {
        return wprofit;
    }

    public final float getTprofit() {
        return tprofit;
    }

    /**
     * ttimes is a separate int, not the sum of wtimes and ltimes, so the three getters can
     * disagree if the source values do.
     */
    public final int getTtimes() {
        return ttimes;
    }

    public final float getWrate() {
        return wrate;
    }

    public final int getWtimes() {
        return wtimes;
    }

    public final float getYprofit() {
        return yprofit;
    }

    public final float getYrate() {
        return yrate;
    }

    public final float getZscore() {
        return zscore;
    }

    public final float getPourate() {
        return pourate;
    }

    public final float getTeprofit() {
        return teprofit;
    }

    public final float getTlprofit() {
        return tlprofit;
    }

    public final float getYyrate() {
        return yyrate;
    }

    /**
     * The only String field; it stays null until assigned, and this getter passes that null
     * straight through.
     */
    public final String getFavPro() {
        return favPro;
    }

    public final int getIndaytimes() {
        return indaytimes;
    }

    public final int getOvertimes() {
        return overtimes;
    }

    /**
     * Returns a float, unlike the int counters such as ttimes, so callers wanting a whole count
     * must convert it themselves.
     */
    public final float getMttimes() {
        return mttimes;
    }

    public final float getTpou() {
        return tpou;
    }

    public final float getDpou() {
        return dpou;
    }

    public final float getWpou() {
        return wpou;
    }

    public final float getMpou() {
        return mpou;
    }

    public final float getQpou() {
        return qpou;
    }

    public final float getYpou() {
        return ypou;
    }

    /**
     * rank and prerank are independent ints returned as stored; nothing here relates one to the
     * other.
     */
    public final int getRank() {
        return rank;
    }

    public final int getPrerank() {
        return prerank;
    }

    public final int getTwtimes() {
        return twtimes;
    }

    public final int getTltimes() {
        return tltimes;
    }

    public final float getTwrate() {
        return twrate;
    }

    /**
     * Like getLutime, returns the stored long unchanged, with 0 for an unset value.
     */
    public final long getPostime() {
        return postime;
    }

    public final float getDailyprofit() {
        return dailyprofit;
    }

    public final float getBalance() {
        return balance;
    }

    public final float getMaxlrate() {
        return maxlrate;
    }

    public final float getThreemonthrate() {
        return threemonthrate;
    }

}
