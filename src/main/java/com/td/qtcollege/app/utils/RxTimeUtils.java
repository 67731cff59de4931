/*
 * Formats epoch milliseconds in the device's locale and time zone, by default as yyyy-MM-dd
 * HH:mm:ss.
 */
package com.td.qtcollege.app.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class RxTimeUtils {

    public static String milliseconds2String(long milliseconds) {
        return milliseconds2String(milliseconds, "yyyy-MM-dd HH:mm:ss");
    }

    public static String milliseconds2String(long milliseconds, String pattern) {
        // A new formatter is made on each call, so no SimpleDateFormat instance is shared, since
        // the class is not thread-safe.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(milliseconds));
    }
}
