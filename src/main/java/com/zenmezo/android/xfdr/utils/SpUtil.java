/*
 * Each accessor reopens the private preferences file xfdr_every_day from the context it is given.
 */
package com.zenmezo.android.xfdr.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the idiom of the day (as JSON) and the time it expires.
 */
public class SpUtil {

    private static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences("xfdr_every_day", Context.MODE_PRIVATE);
    }

    /**
     * Returns 0 when nothing is stored, which is earlier than any current time in milliseconds.
     */
    public static long getTomorrowTime(Context context) {
        return getSp(context).getLong("tomorrow_time", 0);
    }

    public static void setTomorrowTime(Context context, long time) {
        getSp(context).edit().putLong("tomorrow_time", time).apply();
    }

    /**
     * Returns an empty string when no idiom has been saved yet.
     */
    public static String getEveryDayData(Context context) {
        return getSp(context).getString("every_day_data", "");
    }

    public static void setEveryDayData(Context context, String json) {
        getSp(context).edit().putString("every_day_data", json).apply();
    }
}
