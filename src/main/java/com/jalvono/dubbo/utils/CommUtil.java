/*
 * Static helpers for money arithmetic through BigDecimal, date parsing and formatting, and
 * null-tolerant conversion of strings. The return-order code uses formatTime for return numbers,
 * and SMSServiceImpl uses null2String.
 */
package com.jalvono.dubbo.utils;

import java.math.*;
import java.text.*;
import java.util.Date;

public class CommUtil {

    /**
     * Going through BigDecimal.valueOf makes 0.1 + 0.2 come out as 0.3.
     */
    public static double add(double a, double b) {
        return BigDecimal.valueOf(a).add(BigDecimal.valueOf(b)).doubleValue();
    }

    /**
     * A null on either side counts as zero.
     */
    public static double mul(BigDecimal a, Integer b) {
        return (a == null ? BigDecimal.ZERO : a).multiply(BigDecimal.valueOf(b == null ? 0 : b)).doubleValue();
    }

    public static double format2Double(double value) {
        // Rounds half up to two places: 2.345 gives 2.35, and 2.344 gives 2.34.
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * An unparseable string gives null instead of an exception.
     */
    public static Date formatDate(String date, String pattern) {
        try {
            return new SimpleDateFormat(pattern).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    public static String formatTime(String pattern, Date date) {
        return date == null ? "" : new SimpleDateFormat(pattern).format(date);
    }

    /**
     * Null, blank or non-numeric text gives -1.
     */
    public static long null2Long(String value) {
        try {
            return Long.parseLong(value.trim());
        } catch (RuntimeException e) {
            return -1;
        }
    }

    public static String null2String(String value) {
        return value == null ? "" : value.trim();
    }
}
