/*
 * Converts an AccountFund into a CapitalAccount by copying its figures field for field, with the
 * risk value reformatted.
 */
package com.zlw.tradeking.data.mapper;

import com.zlw.tradeking.common.util.PriceFormatter;
import com.zlw.tradeking.domain.trade.AccountFund;
import com.zlw.tradeking.domain.trade.CapitalAccount;

/**
 * usage: 账户数据转换
 */

public final class AccountMapper {

    private PriceFormatter factory = PriceFormatter.getInstance();

    public static CapitalAccount toAccount(AccountFund fund) {
        CapitalAccount account = new CapitalAccount();
        // A null fund yields an empty CapitalAccount, never null.
        if (fund != null) {
            account.available = fund.available;
            account.balance = fund.balance;
            account.deposit = fund.deposit;
            account.frozen = fund.frozen;

            account.tfee = fund.tfee;
            account.closeProfit = fund.closeprofit;
            account.floatProfit = fund.floatprofit;
            account.floatBalance = fund.floatbalance;
            // Percent signs are stripped before formatting with pattern "0", and exactly one is
            // appended afterwards, so "12%" is passed in as "12" and gets % added back.
            account.risk = PriceFormatter.format(fund.risk.replace("%", ""), "0") + "%";
            account.rnum = fund.rnum;
        }
        return account;
    }
}
