/*
 * Single shared wrapper over the private preferences file named answer. Every call fetches that
 * file again through the application context, so it works only after BaseApplication.onCreate has
 * run. Writes use apply, which updates memory at once and saves to disk later.
 */
package com.valvavo.android.answer.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.valvavo.android.answer.base.BaseApplication;

public class SharedPreferencesUtil {

    private static final SharedPreferencesUtil sInstance = new SharedPreferencesUtil();

    public static SharedPreferencesUtil getInstance() {
        return sInstance;
    }

    private SharedPreferences getSp() {
        return BaseApplication.getContext().getSharedPreferences("answer", Context.MODE_PRIVATE);
    }

    public void putBoolean(String key, boolean value) {
        getSp().edit().putBoolean(key, value).apply();
    }

    public void putString(String key, String value) {
        getSp().edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return getSp().getBoolean(key, defValue);
    }

    /**
     * A key that was never stored reads as an empty string.
     */
    public String getString(String key) {
        return getSp().getString(key, "");
    }
}
