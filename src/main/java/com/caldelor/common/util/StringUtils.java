package com.caldelor.common.util;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.text.DecimalFormat;

public class StringUtils {

    private static final String RANDOM_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    /** The value as text, "" for null. */
    public static String getString(Object value) {
        return value == null ? "" : value.toString();
    }

    /** The texts joined with ",", as the comma-separated id fields carry them. */
    public static String getString(java.util.List<String> values) {
        return android.text.TextUtils.join(",", values);
    }

    /** The value as text, or defValue when it is null or empty. */
    public static String getString(Object value, String defValue) {
        String text = getString(value);
        return text.trim().length() == 0 ? defValue : text;
    }

    /** True for null or blank text. */
    public static boolean isEmpty(String text) {
        return text == null || text.trim().length() == 0;
    }

    /** True when the text is one or more digits only. */
    public static boolean isDigit(String text) {
        return text != null && text.matches("\\d+");
    }

    /** Mainland mobile number: 11 digits starting with 13-19. */
    public static boolean isPhoneNumber(String phone) {
        return phone != null && phone.trim().matches("1[3-9]\\d{9}");
    }

    public static int parseInt(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /** Random letters and digits of the given length. */
    public static String randomStr(int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(RANDOM_CHARS.charAt(RANDOM.nextInt(RANDOM_CHARS.length())));
        }
        return sb.toString();
    }

    /** The number in a DecimalFormat pattern, e.g. (5000, "##.00") -> "5000.00". */
    public static String numberFormat(double value, String pattern) {
        return new DecimalFormat(pattern).format(value);
    }

    /** As numberFormat(double, String); text that is not a number is returned as it is. */
    public static String numberFormat(String value, String pattern) {
        try {
            return numberFormat(Double.parseDouble(value.trim()), pattern);
        } catch (Exception e) {
            return getString(value);
        }
    }

    /** ID number with the middle hidden: first 4 and last 4 shown. */
    public static String getHideIDNumber(String idNumber) {
        return hideMiddle(idNumber, 4, 4);
    }

    /** Phone number with the middle hidden, e.g. 138****5678. */
    public static String getHidePhoneNumber(String phone) {
        return hideMiddle(phone, 3, 4);
    }

    /** How many stars stand for a hidden amount in yuan: the digits of its whole part. */
    public static int getHideMoneyStarCount(String amount) {
        return digitCount(amount, BigDecimal.ONE);
    }

    /** As getHideMoneyStarCount, for an amount given in 万元 (digits of the amount in yuan). */
    public static int getHideWanMoneyStarCount(String amount) {
        return digitCount(amount, BigDecimal.valueOf(10000));
    }

    private static int digitCount(String amount, BigDecimal factor) {
        try {
            BigDecimal whole = new BigDecimal(amount.trim().replace(",", "")).abs().multiply(factor)
                    .setScale(0, BigDecimal.ROUND_DOWN);
            return whole.toPlainString().length();
        } catch (Exception e) {
            return 0;
        }
    }

    private static String hideMiddle(String text, int head, int tail) {
        String value = getString(text).trim();
        if (value.length() <= head + tail) {
            return value;
        }
        StringBuilder sb = new StringBuilder(value.substring(0, head));
        for (int i = head; i < value.length() - tail; i++) {
            sb.append('*');
        }
        return sb.append(value.substring(value.length() - tail)).toString();
    }
}
