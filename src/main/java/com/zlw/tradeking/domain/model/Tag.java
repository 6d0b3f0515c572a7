/*
 * Pairs a name with a display label and gives it a readable toString, alongside a set of shared
 * lowercase key strings declared on the class.
 */
package com.zlw.tradeking.domain.model;

public final class Tag {

    public String name;
    public String label;

    /**
     * Stores both values as given, with no null check, so either field may be null.
     */
    public Tag(String name, String label) {
        this.name = name;
        this.label = label;

    }

    /**
     * Returns only the label; the name is read straight from its public field.
     */
    public String getLabel() {


        return label;
    }

    /**
     * Wraps each field in single quotes, so new Tag("yrate", "Y") prints Tag{name='yrate',
     * label='Y'}; a null field prints as null.
     */
    @Override
    public String toString() {
        return "Tag{" +
                "name='" + name + '\'' +
                ", label='" + label + '\'' +
                '}';
    }

    /**
     * Each key string is its field name in lower case, so maxLRate holds "maxlrate" and luTime
     * holds "lutime"; the fields are static and not final, so a reassignment is seen by all code
     * that reads them.
     */
    public static String yRate = "yrate";
    public static String dRate = "drate";
    public static String weekRate = "weekrate";
    public static String mRate = "mrate";
    public static String yearRate = "yearrate";
    public static String wRate = "wrate";
    public static String teProfit = "teprofit";
    public static String yProfit = "yprofit";
    public static String tProfit = "tprofit";
    public static String wProfit = "wprofit";
    public static String mProfit = "mprofit";
    public static String maxEarn = "maxearn";
    public static String maxLoss = "maxloss";
    public static String maxLRate = "maxlrate";
    public static String maxSe = "maxse";
    public static String maxSl = "maxsl";
    public static String tPou = "tpou";
    public static String dPou = "dpou";
    public static String wPou = "wpou";
    public static String mPou = "mpou";
    public static String yPou = "ypou";
    public static String tTimes = "ttimes";
    public static String inDayTimes = "indaytimes";
    public static String overTimes = "overtimes";
    public static String wTimes = "wtimes";
    public static String lTimes = "ltimes";
    public static String iRate = "irate";
    public static String oRate = "orate";
    public static String pouRate = "pourate";
    public static String qPou = "qpou";
    public static String tlProfit = "tlprofit";
    public static String sProfit = "sprofit";
    public static String profit = "profit";
    public static String yyRate = "yyrate";
    public static String maxFl = "maxfl";
    public static String maxFe = "maxfe";
    public static String mtTimes = "mttimes";
    public static String dtTimes = "dttimes";
    public static String avgE = "avge";
    public static String avgL = "avgl";
    public static String zScore = "zscore";
    public static String luTime = "lutime";

}
