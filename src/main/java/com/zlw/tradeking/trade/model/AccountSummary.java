package com.zlw.tradeking.trade.model;

/**
 * The capital account of a room as shown on screen; CapitalAccountMapper fills every money field
 * preformatted, risk is copied as given.
 */
public final class AccountSummary {

    public String frozen;
    public String balance;
    public String closeProfit;
    public String fee;
    public String floatProfit;
    public String floatBalance;
    public String deposit;
    /**
     * Copied as given, unlike the money fields, which are formatted.
     */
    public String risk;
    public String rnum;
    public String available;

}
