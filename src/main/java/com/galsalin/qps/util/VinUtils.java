package com.galsalin.qps.util;

/**
 * Checks a vehicle identification number (ISO 3779, GB 16735).
 */
public class VinUtils {
    private static final String LETTERS = "ABCDEFGHJKLMNPRSTUVWXYZ";
    /** Transliteration values of LETTERS, in the same order. */
    private static final int[] LETTER_VALUES = {1, 2, 3, 4, 5, 6, 7, 8, 1, 2, 3, 4, 5, 7, 9, 2, 3, 4, 5, 6, 7, 8, 9};
    private static final int[] WEIGHTS = {8, 7, 6, 5, 4, 3, 2, 10, 0, 9, 8, 7, 6, 5, 4, 3, 2};

    /**
     * True when vin has 17 characters, all digits or capital letters other than I, O and Q (lower
     * case is taken as upper case), and its 9th character is the check digit: the weighted sum
     * of the other characters modulo 11, with 10 written as X.
     */
    public static boolean checkVIN(String vin) {
        if (vin == null) {
            return false;
        }
        String v = vin.trim().toUpperCase();
        if (v.length() != 17) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            int value = valueOf(v.charAt(i));
            if (value < 0) {
                return false;
            }
            sum += value * WEIGHTS[i];
        }
        int check = sum % 11;
        char expected = check == 10 ? 'X' : (char) ('0' + check);
        return v.charAt(8) == expected;
    }

    private static int valueOf(char c) {
        if (c >= '0' && c <= '9') {
            return c - '0';
        }
        int i = LETTERS.indexOf(c);
        return i < 0 ? -1 : LETTER_VALUES[i];
    }
}
