/*
 * Checks PriceFormatter against fixed strings. A price takes its decimals from its tick step or
 * from a digit count, and takes two decimals when that count is null. Rates and percents end in a
 * percent sign, money is grouped by thousands, and profits carry an explicit sign. An eleven-digit
 * nickname is masked in the middle.
 */
package com.zlw.tradeking.common.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PriceFormatterTest {

    @Test
    public void priceTakesTheDecimalsOfItsStep() {
        assertEquals("3512.4", PriceFormatter.formatPrice(3512.4f, 0.2f));
        assertEquals("3512", PriceFormatter.formatPrice(3512f, 1f));
        // A step of 0.005 has three decimals, so all three decimals of 2.125 are printed.
        assertEquals("2.125", PriceFormatter.formatPrice(2.125f, 0.005f));
    }

    @Test
    public void priceTakesItsDigitsFromTheDigitsMapOrTwo() {
        assertEquals("12.350", PriceFormatter.formatPrice(12.35f, (Object) Double.valueOf(3)));
        assertEquals("12.35", PriceFormatter.formatPrice(12.345f, (Object) null));
    }

    @Test
    public void ratesMoneyAndProfits() {
        PriceFormatter f = PriceFormatter.getInstance();
        assertEquals("12.35%", f.formatRate(12.345f));
        // formatPercent scales the fraction by 100 first, so 0.1234 gives 12.34%.
        assertEquals("12.34%", f.formatPercent(0.1234f));
        assertEquals("1,234,567.50", f.formatMoney(1234567.5f));
        assertEquals("+3.00", f.formatProfit(3f));
        assertEquals("-3.50", f.formatProfit(-3.5f));
        assertEquals("12", PriceFormatter.format("12.0", "0"));
    }

    @Test
    public void mobileNicknameIsMasked() {
        assertEquals("138****5678", PriceFormatter.format("13812345678"));
        assertEquals("trader", PriceFormatter.format("trader"));
        assertEquals("", PriceFormatter.format((String) null));
    }
}
