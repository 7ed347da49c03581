package com.caldelor.common.util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * Number parsing and formatting for amounts shown in reports. Text that is not a number counts
 * as 0.
 */
public class NumberUtils {

    public static double doubleValue(String value) {
        try {
            return Double.parseDouble(clean(value));
        } catch (Exception e) {
            return 0;
        }
    }

    public static float parseFloat(String value) {
        try {
            return Float.parseFloat(clean(value));
        } catch (Exception e) {
            return 0;
        }
    }

    public static int parseInt(String value) {
        try {
            return Integer.parseInt(clean(value));
        } catch (Exception e) {
            return 0;
        }
    }

    /** Up to two decimals, no trailing zeros: 12.5 -> "12.5", 3 -> "3". */
    public static String formatValue(double value) {
        DecimalFormat format = new DecimalFormat("0.##");
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(value);
    }

    /** Always two decimals: 12.5 -> "12.50". */
    public static String formatValue2(double value) {
        DecimalFormat format = new DecimalFormat("0.00");
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(value);
    }

    /** a - b as text, e.g. ("100", "30") -> "70". */
    public static String subtract(String a, String b) {
        return decimal(a).subtract(decimal(b)).stripTrailingZeros().toPlainString();
    }

    /** a / b as a percentage with two decimals, e.g. ("50", "200") -> "25.00%"; b = 0 gives "0.00%". */
    public static String percent(String a, String b) {
        BigDecimal divisor = decimal(b);
        if (divisor.signum() == 0) {
            return "0.00%";
        }
        BigDecimal result = decimal(a).multiply(BigDecimal.valueOf(100)).divide(divisor, 2, RoundingMode.HALF_UP);
        return result.toPlainString() + "%";
    }

    private static BigDecimal decimal(String value) {
        try {
            return new BigDecimal(clean(value));
        } catch (Exception e) {
            return BigDecimal.ZERO;
        }
    }

    private static String clean(String value) {
        return value.trim().replace(",", "");
    }
}
