package com.valvavo.android.answer.base;

import android.app.Application;
import android.content.Context;

import com.xstone.android.xsbusi.XSSdk;

/**
 * Application of both faces: holds the app context for the static helpers (SharedPreferencesUtil,
 * ToastUtil, ScreenUtil, ShareUtils) and hands it to the SDK.
 */
public class BaseApplication extends Application {

    private static Context sContext;

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = getApplicationContext();
        XSSdk.init(sContext);
    }

    public static Context getContext() {
        return sContext;
    }
}
