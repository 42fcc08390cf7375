package com.galsalin.qps.util;

/**
 * Checks typed amounts and prices before they are parsed.
 */
public class NumberUtils {

    /** True when text parses as a float, so a lone "." or other stray text is refused. */
    public static boolean isNumber(String text) {
        try {
            Float.parseFloat(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
