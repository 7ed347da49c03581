package com.caldelor.view.wheel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date-time texts ("yyyy-MM-dd HH:mm:ss") of the wheel pickers' values.
 */
public class WheelUtils {

    private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    public static Date dateTimeFromStr(String text) {
        if (text == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(PATTERN, Locale.CHINA).parse(text);
        } catch (Exception e) {
            return null;
        }
    }

    public static String dateTimeToStr(Date date) {
        return date == null ? null : new SimpleDateFormat(PATTERN, Locale.CHINA).format(date);
    }
}
