/*
 * Mutable statistics record with the same 46 fields and comments as TradeStatistics, written
 * through one setter per field, with no getters and no GsonModel parent. Nothing validates input,
 * so wtimes, ltimes and ttimes can be set independently and need not agree, and rates are stored
 * exactly as passed. Filling one from a TradeStatistics takes one setter call per field with the
 * matching getter.
 */
package com.zlw.tradeking.domain.trade;

/**
 * 优秀交易员统计信息Model/ 投资组合统计信息Model
 */
public final class TradeStatisticsRecord {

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
     * Each setter stores its argument unchanged and returns void, so calls cannot be chained;
     * negative, NaN or infinite floats pass straight through.
     */
    public final void setAvge(float avge) {
        this.avge = avge;
    }

    public final void setAvgl(float avgl) {
        this.avgl = avgl;
    }

    public final void setDttimes(float dttimes) {
        this.dttimes = dttimes;
    }

    public final void setIrate(float irate) {
        this.irate = irate;
    }

    /**
     * Takes the long as given, with no unit or range check; leaving it unset keeps 0.
     */
    public final void setLutime(long lutime) {
        this.lutime = lutime;
    }

    public final void setLtimes(int ltimes) {
        this.ltimes = ltimes;
    }

    public final void setMaxearn(float maxearn) {
        this.maxearn = maxearn;
    }

    public final void setMaxloss(float maxloss) {
        this.maxloss = maxloss;
    }

    public final void setMaxse(float maxse) {
        this.maxse = maxse;
    }

    public final void setMaxsl(float maxsl) {
        this.maxsl = maxsl;
    }

    public final void setMprofit(float mprofit) {
        this.mprofit = mprofit;
    }

    public final void setOrate(float orate) {
        this.orate = orate;
    }

    public final void setProfit(float profit) {
        this.profit = profit;
    }

    public final void setSprofit(float sprofit) {
        this.sprofit = sprofit;
    }

    public final void setWprofit(float wprofit) {
        this.wprofit = wprofit;
    }

    public final void setTprofit(float tprofit) {
        this.tprofit = tprofit;
    }

    /**
     * Independent of setWtimes and setLtimes. Example: after setWtimes(3) and setLtimes(2), ttimes
     * is still 0 until setTtimes(5) is called.
     */
    public final void setTtimes(int ttimes) {
        this.ttimes = ttimes;
    }

    /**
     * Stored as given; nothing here derives it from wtimes and ttimes, so the caller must keep the
     * two in step.
     */
    public final void setWrate(float wrate) {
        this.wrate = wrate;
    }

    public final void setWtimes(int wtimes) {
        this.wtimes = wtimes;
    }

    public final void setYprofit(float yprofit) {
        this.yprofit = yprofit;
    }

    public final void setYrate(float yrate) {
        this.yrate = yrate;
    }

    public final void setZscore(float zscore) {
        this.zscore = zscore;
    }

    public final void setPourate(float pourate) {
        this.pourate = pourate;
    }

    public final void setTeprofit(float teprofit) {
        this.teprofit = teprofit;
    }

    public final void setTlprofit(float tlprofit) {
        this.tlprofit = tlprofit;
    }

    public final void setYyrate(float yyrate) {
        this.yyrate = yyrate;
    }

    /**
     * Accepts null, and a null value stays in the record as is.
     */
    public final void setFavPro(String favPro) {
        this.favPro = favPro;
    }

    public final void setIndaytimes(int indaytimes) {
        this.indaytimes = indaytimes;
    }

    public final void setOvertimes(int overtimes) {
        this.overtimes = overtimes;
    }

    /**
     * Takes a float, unlike setTtimes, which takes an int.
     */
    public final void setMttimes(float mttimes) {
        this.mttimes = mttimes;
    }

    public final void setTpou(float tpou) {
        this.tpou = tpou;
    }

    public final void setDpou(float dpou) {
        this.dpou = dpou;
    }

    public final void setWpou(float wpou) {
        this.wpou = wpou;
    }

    public final void setMpou(float mpou) {
        this.mpou = mpou;
    }

    public final void setQpou(float qpou) {
        this.qpou = qpou;
    }

    public final void setYpou(float ypou) {
        this.ypou = ypou;
    }

    /**
     * No ordering between rank and prerank is enforced; either can be set to any int.
     */
    public final void setRank(int rank) {
        this.rank = rank;
    }

    public final void setPrerank(int prerank) {
        this.prerank = prerank;
    }

    public final void setTwtimes(int twtimes) {
        this.twtimes = twtimes;
    }

    public final void setTltimes(int tltimes) {
        this.tltimes = tltimes;
    }

    public final void setTwrate(float twrate) {
        this.twrate = twrate;
    }

    /**
     * Like setLutime, stores the long with no unit or range check.
     */
    public final void setPostime(long postime) {
        this.postime = postime;
    }

    public final void setDailyprofit(float dailyprofit) {
        this.dailyprofit = dailyprofit;
    }

    /**
     * Declared last among the setters, though balance is the first field; setter order follows no
     * field order.
     */
    public final void setBalance(float balance) {
        this.balance = balance;
    }

    public final void setMaxlrate(float maxlrate) {
        this.maxlrate = maxlrate;
    }

    public final void setThreemonthrate(float threemonthrate) {
        this.threemonthrate = threemonthrate;
    }
}
