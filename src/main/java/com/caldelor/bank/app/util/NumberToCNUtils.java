package com.caldelor.bank.app.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Amount to Chinese upper-case money text, e.g. 1005.20 -> 壹仟零伍元贰角整.
 */
public class NumberToCNUtils {

    private static final String[] DIGITS = {"零", "壹", "贰", "叁", "肆", "伍", "陆", "柒", "捌", "玖"};
    private static final String[] UNITS = {"", "拾", "佰", "仟"};
    private static final String[] GROUPS = {"", "万", "亿", "兆", "京"};

    /**
     * The amount is rounded to fen (2 decimals, half up).
     */
    public static String number2RMB(BigDecimal amount) {
        BigDecimal value = amount.setScale(2, RoundingMode.HALF_UP);
        StringBuilder sb = new StringBuilder();
        if (value.signum() < 0) {
            sb.append("负");
            value = value.negate();
        }
        long fen = value.movePointRight(2).longValue();
        long yuan = fen / 100;
        int jiao = (int) (fen / 10 % 10);
        int cent = (int) (fen % 10);
        if (yuan > 0) {
            sb.append(integerText(yuan)).append("元");
        }
        if (jiao == 0 && cent == 0) {
            if (yuan == 0) {
                sb.append("零元");
            }
            return sb.append("整").toString();
        }
        if (jiao > 0) {
            sb.append(DIGITS[jiao]).append("角");
        } else if (yuan > 0) {
            sb.append("零");
        }
        if (cent > 0) {
            sb.append(DIGITS[cent]).append("分");
        } else {
            sb.append("整");
        }
        return sb.toString();
    }

    /**
     * A positive whole number in groups of four digits (万, 亿 ...), one 零 for each run of zeros.
     */
    private static String integerText(long number) {
        String digits = String.valueOf(number);
        StringBuilder sb = new StringBuilder();
        boolean zero = false;
        boolean groupHasDigit = false;
        for (int i = 0; i < digits.length(); i++) {
            int d = digits.charAt(i) - '0';
            int pos = digits.length() - 1 - i;
            if (d == 0) {
                zero = true;
            } else {
                if (zero) {
                    sb.append(DIGITS[0]);
                }
                zero = false;
                groupHasDigit = true;
                sb.append(DIGITS[d]).append(UNITS[pos % 4]);
            }
            if (pos % 4 == 0) {
                if (groupHasDigit) {
                    sb.append(GROUPS[pos / 4]);
                }
                groupHasDigit = false;
            }
        }
        return sb.toString();
    }
}
