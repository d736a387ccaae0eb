// Stand-in for the xstone SDK, a business backend that can't be had here. It keeps the account on
// this device: a user id made on first use, and the WeChat profile that XSBusiSdk.wxBind stores.
package com.xstone.android.xsbusi;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.Random;

public class XSSdk {

    static SharedPreferences sp;

    public static void init(Context context) {
        sp = context.getSharedPreferences("xs_sdk", Context.MODE_PRIVATE);
    }

    public static String getUid() {
        String uid = sp.getString("uid", null);
        if (uid == null) {
            uid = String.valueOf(10000000 + new Random().nextInt(90000000));
            sp.edit().putString("uid", uid).apply();
        }
        return uid;
    }

    /** JSON text with wx_uname and wx_uavatar once WeChat is bound, else an empty object. */
    public static String getUserInfo() {
        return sp.getString("user_info", "{}");
    }

    public static void onEvent(String event) {
        Log.i("XSSdk", "event " + event + " uid " + getUid());
    }
}
