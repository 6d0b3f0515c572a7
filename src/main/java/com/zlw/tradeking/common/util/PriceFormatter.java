package com.zlw.tradeking.common.util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Turns the numbers and times the server sends into the texts the screens show. Prices are shown
 * with the decimals of the instrument (its price step, or its digits from the trade digits map);
 * rates and percents get a "%"; money is grouped by thousands; profits carry their sign. A nickname
 * that is a mobile number is shown with its middle four digits hidden.
 */
public final class PriceFormatter {
    private static final PriceFormatter INSTANCE = new PriceFormatter();

    /** Reads a price typed by the user, e.g. "3,512.5". */
    public final NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.US);
    /** A moment with its day and time, e.g. "2016-03-08 14:05" (used on the main thread). */
    public final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);

    private PriceFormatter() {
    }

    public static PriceFormatter getInstance() {
        return INSTANCE;
    }

    private static String pattern(String pattern, double value) {
        // US symbols keep "." as the decimal point and "," as the grouping mark whatever the
        // device locale.
        DecimalFormat format = new DecimalFormat(pattern, new java.text.DecimalFormatSymbols(Locale.US));
        // DecimalFormat rounds HALF_EVEN by default, which turns 2.345 into 2.34. HALF_UP gives
        // 2.35.
        format.setRoundingMode(RoundingMode.HALF_UP);
        // through the decimal text, so that 0.125f rounds as 0.125 and not as its binary value
        return format.format(new BigDecimal(Float.toString((float) value)));
    }

    private static String decimals(int digits) {
        // Zero or negative digits give the pattern "0", a whole number. Three digits give "0.000".
        if (digits <= 0) {
            return "0";
        }
        StringBuilder builder = new StringBuilder("0.");
        for (int i = 0; i < digits; i++) {
            builder.append('0');
        }
        return builder.toString();
    }

    /** A price with two decimals. */
    public static String format(float value) {
        return pattern("0.00", value);
    }

    /** A value with the given number of decimals. */
    public static String format(float value, int digits) {
        return pattern(decimals(digits), value);
    }

    /** The text of a number formatted with a DecimalFormat pattern, e.g. ("12.0", "0") gives "12". */
    public static String format(String number, String pattern) {
        // The parsed double is narrowed to float in pattern, so only about seven significant
        // digits are kept. A NaN or infinite value makes the BigDecimal constructor throw
        // NumberFormatException.
        return pattern(pattern, Double.parseDouble(number));
    }

    /** A nickname to show: a mobile number keeps only its first three and last four digits. */
    public static String format(String nickName) {
        if (nickName == null) {
            return "";
        }
        // Eleven digits starting with 1, e.g. "13812345678" becomes "138****5678". Any other
        // nickname is shown unchanged.
        if (nickName.matches("1\\d{10}")) {
            return nickName.substring(0, 3) + "****" + nickName.substring(7);
        }
        return nickName;
    }

    /** A price with as many decimals as the instrument's price step has (step 0.2 gives one). */
    public static String formatPrice(float price, float step) {
        // The scale of the stripped step gives the decimals: 0.2 gives 1, 0.25 gives 2. 10 strips
        // to 1E+1, scale -1, which max clamps to 0. A step of zero or less gives two decimals.
        int digits = step <= 0 ? 2 : Math.max(0, new BigDecimal(Float.toString(step)).stripTrailingZeros().scale());
        return format(price, digits);
    }

    /** A price with the instrument's digits from the trade digits map; two when it has none. */
    public static String formatPrice(float price, Object digits) {
        // A null or non-Number value gives two decimals. A Number is cut to an int, so 2.9 gives
        // 2.
        return format(price, digits instanceof Number ? ((Number) digits).intValue() : 2);
    }

    /** A whole number, e.g. the change of open interest. */
    public String format(long value) {
        return String.valueOf(value);
    }

    /** A rate already in percent, e.g. 12.345 gives "12.35%". */
    public String formatRate(float rate) {
        return pattern("0.00", rate) + "%";
    }

    /** A ratio shown as percent, e.g. 0.1234 gives "12.34%". */
    public String formatPercent(float ratio) {
        // The ratio is multiplied in float before rounding, so 0.1234 gives "12.34%".
        return pattern("0.00", ratio * 100) + "%";
    }

    /** Money grouped by thousands with two decimals, e.g. "1,000,000.00". */
    public String formatMoney(float value) {
        return pattern("#,##0.00", value);
    }

    /** An amount with two decimals. */
    public String formatAmount(float value) {
        return pattern("0.00", value);
    }

    /** A deposit (margin) grouped by thousands with two decimals. */
    public String formatDeposit(float value) {
        return pattern("#,##0.00", value);
    }

    /** A fee with two decimals. */
    public String formatFee(float value) {
        return pattern("0.00", value);
    }

    /** A profit with its sign, e.g. "+12.50" or "-3.00". */
    public String formatProfit(float value) {
        // The second subpattern gives negatives their own minus sign. Zero shows as "+0.00".
        return pattern("+0.00;-0.00", value);
    }

    /** A value with at most two decimals, e.g. 1.5 gives "1.5". */
    public String formatValue(float value) {
        return pattern("0.##", value);
    }

    /** A number with at most two decimals and grouped by thousands. */
    public String formatNumber(float value) {
        return pattern("#,##0.##", value);
    }

    /** A count, as a whole number. */
    public String formatCount(float value) {
        return pattern("0", value);
    }

    /** A day, e.g. "2016-03-08". */
    public String formatDate(Date date) {
        // A new SimpleDateFormat is made on each call, unlike the shared dateFormat field, because
        // that class keeps state while it formats.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date);
    }

    /** A time of day, e.g. "14:05". */
    public String formatTime(long millis) {
        return new SimpleDateFormat("HH:mm", Locale.US).format(new Date(millis));
    }
}
