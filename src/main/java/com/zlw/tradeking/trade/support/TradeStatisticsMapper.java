/*
 * Turns a TradeStatisticsRecord into a TradeStatistics of display strings. Each numeric field goes
 * through one of four wrappers over a single PriceFormatter (amount, rate, percent or count), so
 * the wrapper chosen for a field decides how it reads on screen. A few fields bypass the wrappers:
 * one boolean is derived, one value is copied unchanged and one time goes through TimeFormatter.
 */
package com.zlw.tradeking.trade.support;

import com.zlw.tradeking.common.util.PriceFormatter;
import com.zlw.tradeking.common.util.TimeFormatter;
import com.zlw.tradeking.domain.trade.TradeStatisticsRecord;
import com.zlw.tradeking.trade.model.TradeStatistics;

public final class TradeStatisticsMapper {
    private PriceFormatter formatter;

    /**
     * Fetches PriceFormatter once per mapper, and all four wrappers share it.
     */
    public TradeStatisticsMapper() {
        formatter = PriceFormatter.getInstance();
    }

    /**
     * record must be non-null. A fresh TradeStatistics is built on each call, and each line fills
     * one of its fields from one record field.
     */
    public TradeStatistics convert(TradeStatisticsRecord record) {
        TradeStatistics statistics = new TradeStatistics();
        statistics.averageEarn = formatAmount(record.avge);
        statistics.averageLoss = formatAmount(record.avgl);
        statistics.dayTradeTimes = formatCount(record.dttimes);
        statistics.interestRate = formatRate(record.irate);
        statistics.lastUpdateTime = formatAmount(record.lutime);
        statistics.lossTimes = formatCount(record.ltimes);
        statistics.maxEarn = formatAmount(record.maxearn);
        statistics.maxLoss = formatAmount(record.maxloss);
        statistics.maxSe = formatAmount(record.maxse);
        statistics.maxSl = formatPercent(record.maxsl);
        statistics.monthProfit = formatAmount(record.mprofit);
        statistics.overRate = formatRate(record.orate);
        statistics.profit = formatAmount(record.profit);
        statistics.stockProfit = formatAmount(record.sprofit);
        statistics.weekProfit = formatAmount(record.wprofit);
        statistics.todayProfit = formatAmount(record.tprofit);
        statistics.tradeTimes = formatCount(record.ttimes);
        statistics.winRate = formatRate(record.wrate);
        statistics.winTimes = formatCount(record.wtimes);
        statistics.yearProfit = formatAmount(record.yprofit);
        statistics.yearRate = formatRate(record.yrate);
        // Example: a yrate of 0.0 gives false, so a zero yearly rate is not flagged positive.
        statistics.yearPositive = record.yrate > 0;
        statistics.zScore = formatAmount(record.zscore);

        statistics.pourRate = formatRate(record.pourate);
        statistics.teProfit = formatAmount(record.teprofit);
        statistics.tlProfit = formatPercent(record.tlprofit);
        statistics.lastYearRate = formatRate(record.yyrate);
        // favPro is copied as is, with no formatting.
        statistics.favPro = record.favPro;
        statistics.intradayTimes = formatCount(record.indaytimes);
        statistics.overTimes = formatCount(record.overtimes);
        statistics.monthTimes = formatAmount(record.mttimes);
        statistics.totalPou = formatAmount(record.tpou);
        statistics.dayPou = formatAmount(record.dpou);
        statistics.weekPou = formatAmount(record.wpou);
        statistics.monthPou = formatAmount(record.mpou);
        statistics.quarterPou = formatAmount(record.qpou);
        statistics.yearPou = formatAmount(record.ypou);
        statistics.rank = formatAmount(record.rank);
        statistics.preRank = formatAmount(record.prerank);
        statistics.twTimes = formatAmount(record.twtimes);
        statistics.tlTimes = formatAmount(record.tltimes);
        statistics.twRate = formatRate(record.twrate);
        // The only field formatted by TimeFormatter rather than PriceFormatter; the argument 2 is
        // passed through unchanged.
        statistics.posTime = TimeFormatter.format(record.postime, 2);
        statistics.dailyProfit = formatAmount(record.dailyprofit);
        statistics.balance = formatAmount(record.balance);
        statistics.maxLRate = formatRate(record.maxlrate);
        statistics.threeMonthRate = formatRate(record.threemonthrate);
        return statistics;
    }

    /**
     * Each wrapper takes a float and forwards it to the same-named PriceFormatter method.
     * Switching the wrapper a field uses changes only that field's text.
     */
    private String formatAmount(float value) {
        return formatter.formatAmount(value);
    }

    private String formatRate(float value) {
        return formatter.formatRate(value);
    }

    private String formatPercent(float value) {
        return formatter.formatPercent(value);
    }

    private String formatCount(float value) {
        return formatter.formatCount(value);
    }

}
