package com.caldelor.common.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date texts used by the screens. Date-only texts come in three forms: "yyyy-MM-dd" (pickers,
 * requests), "yyyyMMdd" (server dates) and "yyyy年MM月dd日" (labels).
 */
public class DateUtils {

    private static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    private static Date parse(String pattern, String text) {
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(text.trim());
        } catch (Exception e) {
            return null;
        }
    }

    /** Today moved by (n - 1) months, as yyyyMMdd: getMonth(1) is today. */
    public static String getMonth(int n) {
        return format("yyyyMMdd", monthsFromToday(n - 1));
    }

    /** Today moved by (n - 1) months, as yyyy-MM-dd: getMonth2(1) is today, getMonth2(0) a month ago. */
    public static String getMonth2(int n) {
        return format("yyyy-MM-dd", monthsFromToday(n - 1));
    }

    private static Date monthsFromToday(int months) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, months);
        return calendar.getTime();
    }

    /** yyyy-MM-dd of today. */
    public static String getTodayDate() {
        return format("yyyy-MM-dd", new Date());
    }

    /** yyyy-MM-dd of yesterday. */
    public static String getYesterdayDate() {
        return getFutureDate(-1);
    }

    /** yyyy-MM-dd of the day the given number of days from today. */
    public static String getFutureDate(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return format("yyyy-MM-dd", calendar.getTime());
    }

    /** Now as yyyy-MM-dd HH:mm:ss. */
    public static String getCurrentTime() {
        return format("yyyy-MM-dd HH:mm:ss", new Date());
    }

    /** Now as yyyyMMddHHmmss, e.g. for file names. */
    public static String getNowTimeStamp() {
        return format("yyyyMMddHHmmss", new Date());
    }

    /** Milliseconds as yyyy-MM-dd HH:mm. */
    public static String getDateForMMMTime(long millis) {
        return format("yyyy-MM-dd HH:mm", new Date(millis));
    }

    /** Milliseconds as yyyy-MM-dd HH:mm:ss. */
    public static String getDateToString(long millis) {
        return format("yyyy-MM-dd HH:mm:ss", new Date(millis));
    }

    /** Milliseconds as yyyy-MM-dd HH:mm. */
    public static String getDateToString1(long millis) {
        return format("yyyy-MM-dd HH:mm", new Date(millis));
    }

    /** Seconds since the epoch as yyyy-MM-dd HH:mm:ss. */
    public static String timeStampToStr1(long seconds) {
        return format("yyyy-MM-dd HH:mm:ss", new Date(seconds * 1000));
    }

    /** A date as yyyy-MM-dd ("" for null). */
    public static String formatDate(Date date) {
        return date == null ? "" : format("yyyy-MM-dd", date);
    }

    /** A date as yyyyMMdd ("" for null). */
    public static String formatDate2(Date date) {
        return date == null ? "" : format("yyyyMMdd", date);
    }

    /** Parses "yyyy-M-d" (with or without leading zeros); null if it is not such a date. */
    public static Date getString2Date(String text) {
        return text == null ? null : parse("yyyy-MM-dd", text);
    }

    /** "yyyy-M-d" or "yyyyMMdd" as yyyy年MM月dd日; other text is returned as it is. */
    public static String formatZh(String text) {
        Date date = toDate(text);
        return date == null ? StringUtils.getString(text) : format("yyyy年MM月dd日", date);
    }

    /** "yyyyMMdd" as "yyyy-MM-dd"; other text is returned as it is. */
    public static String addSplitline(String text) {
        String value = StringUtils.getString(text).trim();
        if (value.matches("\\d{8}")) {
            return value.substring(0, 4) + "-" + value.substring(4, 6) + "-" + value.substring(6);
        }
        return value;
    }

    /** The text without its dashes: "2024-03-05" -> "20240305". */
    public static String removeSplitline(String text) {
        return StringUtils.getString(text).replace("-", "");
    }

    /** Whole months from start to end (both yyyy-MM-dd); a month counts once its day is reached. */
    public static int getMonthDiff(String end, String start) {
        Date endDate = getString2Date(end);
        Date startDate = getString2Date(start);
        if (endDate == null || startDate == null) {
            return 0;
        }
        Calendar e = Calendar.getInstance();
        e.setTime(endDate);
        Calendar s = Calendar.getInstance();
        s.setTime(startDate);
        int months = (e.get(Calendar.YEAR) - s.get(Calendar.YEAR)) * 12 + e.get(Calendar.MONTH) - s.get(Calendar.MONTH);
        if (months > 0 && e.get(Calendar.DAY_OF_MONTH) < s.get(Calendar.DAY_OF_MONTH)) {
            months--;
        } else if (months < 0 && e.get(Calendar.DAY_OF_MONTH) > s.get(Calendar.DAY_OF_MONTH)) {
            months++;
        }
        return months;
    }

    /** A media duration in milliseconds as mm:ss, or H:mm:ss from one hour up. */
    public static String formatDurationTime(long millis) {
        long seconds = millis / 1000;
        long hours = seconds / 3600;
        if (hours > 0) {
            return String.format(Locale.CHINA, "%d:%02d:%02d", hours, seconds % 3600 / 60, seconds % 60);
        }
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * A message time as a chat list shows it: HH:mm today, 昨天 HH:mm yesterday, MM-dd this year,
     * else yyyy-MM-dd. Takes milliseconds or "yyyy-MM-dd HH:mm:ss" / "yyyy-MM-dd" text; other
     * text is returned as it is.
     */
    public static String getNewChatTime(String time) {
        String text = StringUtils.getString(time).trim();
        Date date;
        if (text.matches("\\d{10,}")) {
            date = new Date(Long.parseLong(text));
        } else {
            date = parse("yyyy-MM-dd HH:mm:ss", text);
            if (date == null) {
                date = toDate(text);
            }
        }
        if (date == null) {
            return text;
        }
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        Calendar today = Calendar.getInstance();
        if (sameDay(then, today)) {
            return format("HH:mm", date);
        }
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        if (sameDay(then, yesterday)) {
            return "昨天 " + format("HH:mm", date);
        }
        if (then.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
            return format("MM-dd", date);
        }
        return format("yyyy-MM-dd", date);
    }

    private static boolean sameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    private static Date toDate(String text) {
        String value = StringUtils.getString(text).trim();
        if (value.matches("\\d{8}")) {
            return parse("yyyyMMdd", value);
        }
        if (value.matches("\\d{4}-\\d{1,2}-\\d{1,2}.*")) {
            return parse("yyyy-MM-dd", value);
        }
        return null;
    }
}
