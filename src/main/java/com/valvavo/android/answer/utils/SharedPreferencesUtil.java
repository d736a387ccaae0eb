package com.valvavo.android.answer.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.valvavo.android.answer.base.BaseApplication;

public class SharedPreferencesUtil {

    private static SharedPreferencesUtil sInstance;
    private final SharedPreferences mSp;

    private SharedPreferencesUtil() {
        mSp = BaseApplication.getContext().getSharedPreferences("answer", Context.MODE_PRIVATE);
    }

    public static synchronized SharedPreferencesUtil getInstance() {
        if (sInstance == null) {
            sInstance = new SharedPreferencesUtil();
        }
        return sInstance;
    }

    public void putBoolean(String key, boolean value) {
        mSp.edit().putBoolean(key, value).apply();
    }

    public void putString(String key, String value) {
        mSp.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return mSp.getBoolean(key, defValue);
    }

    public String getString(String key) {
        return mSp.getString(key, "");
    }
}
