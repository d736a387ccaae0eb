/*
 * Stores ints in the private preferences file named xfdr, reached through the application context.
 * getInt returns defValue for a missing key, and putInt saves with apply.
 */
package com.zenmezo.android.xfdr.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.valvavo.android.answer.base.BaseApplication;

public class ShareUtils {

    private static SharedPreferences getSp() {
        return BaseApplication.getContext().getSharedPreferences("xfdr", Context.MODE_PRIVATE);
    }

    public static void putInt(String key, int value) {
        getSp().edit().putInt(key, value).apply();
    }

    public static int getInt(String key, int defValue) {
        return getSp().getInt(key, defValue);
    }
}
