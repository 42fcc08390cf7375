package com.galsalin.qps.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers for the countdowns and the auction times.
 */
public class TimeUtils {

    /**
     * Milliseconds from now until end: positive while end is still ahead.
     */
    public static long getDatePoor(Date end, Date now) {
        return end.getTime() - now.getTime();
    }

    /**
     * Formats a time stamp in whole seconds (as the server sends start and end times) as
     * "yyyy-MM-dd HH:mm"; a text that is no number comes back as it is.
     */
    public static String stampToDate(String seconds) {
        try {
            long millis = Long.parseLong(seconds.trim()) * 1000L;
            return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(millis));
        } catch (NumberFormatException e) {
            return seconds;
        }
    }
}
