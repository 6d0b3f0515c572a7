/*
 * Plain holder of display text for a room's statistics screen, with public mutable fields set one
 * by one and no checks or defaults; an unset field stays null.
 */
package com.zlw.tradeking.trade.model;

/**
 * A room's trade statistics as shown on screen; TradeStatisticsMapper fills each field
 * preformatted from a TradeStatisticsRecord.
 */
public final class TradeStatistics {

    public String averageEarn;
    public String averageLoss;
    public String dayTradeTimes;
    public String interestRate;
    /**
     * Like the other fields, a formatted string rather than a time value, so it cannot be compared
     * or sorted as a date without parsing.
     */
    public String lastUpdateTime;
    public String lossTimes;
    public String maxEarn;
    public String maxLoss;
    public String maxSe;
    public String maxSl;
    public String monthProfit;
    public String overRate;
    public String profit;
    public String stockProfit;
    public String weekProfit;
    public String todayProfit;
    public String tradeTimes;
    public String winRate;
    public String winTimes;
    public String yearProfit;
    public String yearRate;
    /**
     * The only non-text field; the others hold strings ready to show, so any comparison or
     * arithmetic belongs before the mapping, on the record.
     */
    public boolean yearPositive;
    public String zScore;
    public String pourRate;
    public String teProfit;
    public String tlProfit;
    public String lastYearRate;
    public String favPro;
    public String intradayTimes;
    public String overTimes;
    public String monthTimes;
    public String totalPou;
    public String dayPou;
    public String weekPou;
    public String monthPou;
    public String quarterPou;
    public String yearPou;
    public String rank;
    public String preRank;
    public String twTimes;
    public String tlTimes;
    public String twRate;
    public String posTime;
    public String dailyProfit;
    public String balance;
    public String maxLRate;
    public String threeMonthRate;

}
