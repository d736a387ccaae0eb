package com.valvavo.android.answer.utils;

import android.os.SystemClock;

public class FastClickUtil {

    private static final long MIN_CLICK_DELAY_TIME = 500;
    private static long lastClickTime;

    /**
     * True when this click comes less than 500 ms after the previous one.
     */
    public static boolean isFastClick() {
        long time = SystemClock.elapsedRealtime();
        boolean fast = time - lastClickTime < MIN_CLICK_DELAY_TIME;
        lastClickTime = time;
        return fast;
    }
}
