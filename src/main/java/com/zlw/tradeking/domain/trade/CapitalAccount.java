/*
 * Holds one capital account's figures as public float fields, plus a risk string and a token.
 * Nothing computes or checks one field from another, so callers set and read each field directly.
 */
package com.zlw.tradeking.domain.trade;

public class CapitalAccount {
    public float available;
    public float balance;
    public float deposit;
    public float frozen;
    public float tfee;
    public float closeProfit;
    public float floatProfit;
    public float floatBalance;
    /**
     * risk is a preformatted percentage string, not a number, and starts as 0.0% so an unset
     * account prints that rather than null.
     */
    public String risk = "0.0%";
    public float rnum;
    public String token;

    /**
     * Prints every field, quoting the two strings.
     */
    @Override
    public String toString() {
        return "CapitalAccount{" +
                "available=" + available +
                ", balance=" + balance +
                ", deposit=" + deposit +
                ", frozen=" + frozen +
                ", tfee=" + tfee +
                ", closeProfit=" + closeProfit +
                ", floatProfit=" + floatProfit +
                ", floatBalance=" + floatBalance +
                ", risk='" + risk + '\'' +
                ", rnum=" + rnum +
                ", token='" + token + '\'' +
                '}';
    }
}
