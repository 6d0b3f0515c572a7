/*
 * Turns a CapitalAccount into an AccountSummary of display strings, passing each money field
 * through the shared PriceFormatter's formatMoney.
 */
package com.zlw.tradeking.trade.support;

import com.zlw.tradeking.common.util.PriceFormatter;
import com.zlw.tradeking.domain.trade.CapitalAccount;
import com.zlw.tradeking.trade.model.AccountSummary;

public final class CapitalAccountMapper {

    /**
     * account must be non-null, and a new summary is built on each call. risk is copied without
     * formatting, and tfee fills the summary's fee field.
     */
    public static AccountSummary convert(CapitalAccount account) {
        AccountSummary summary = new AccountSummary();
        summary.frozen = PriceFormatter.getInstance().formatMoney(account.frozen);
        summary.balance = PriceFormatter.getInstance().formatMoney(account.balance);
        summary.closeProfit = PriceFormatter.getInstance().formatMoney(account.closeProfit);
        summary.fee = PriceFormatter.getInstance().formatMoney(account.tfee);
        summary.floatProfit = PriceFormatter.getInstance().formatMoney(account.floatProfit);
        summary.floatBalance = PriceFormatter.getInstance().formatMoney(account.floatBalance);
        summary.deposit = PriceFormatter.getInstance().formatMoney(account.deposit);
        summary.risk = account.risk;
        summary.rnum = PriceFormatter.getInstance().formatMoney(account.rnum);
        summary.available = PriceFormatter.getInstance().formatMoney(account.available);
        return summary;
    }
}
