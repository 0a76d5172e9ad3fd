/*
 * Formats the current date as yyyy-MM-dd with a new SimpleDateFormat on each call.
 */
package com.example.fangdai.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtis {

    /**
     * Today's date as yyyy-MM-dd.
     */
    public static String getCurrentDateString() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }
}
