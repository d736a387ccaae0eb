// Stand-in for the xstone SDK, a business backend that can't be had here. WeChat sign-in can't run
// on this machine, so wxBind binds the account at once under a plain profile; the withdraw records
// are the ones kept under "withdraw_records" (a JSON array of WithdrawRecord), none on a new install.
package com.xstone.android.xsbusi;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.xstone.android.sdk.utils.WxHandler;
import com.xstone.android.xsbusi.bridge.android.WithdrawRecordCallback;
import com.xstone.android.xsbusi.module.WithdrawRecord;
import com.xstone.android.xsbusi.module.WithdrawRecordList;

import java.util.List;

public class XSBusiSdk {

    private static final int PAGE_SIZE = 20;

    public static boolean isWXBind() {
        return XSSdk.sp.getBoolean("wx_bind", false);
    }

    public static void wxBind(WxHandler.WXLoginResultCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            String userInfo = "{\"wx_uname\":\"微信用户" + XSSdk.getUid() + "\",\"wx_uavatar\":\"\"}";
            XSSdk.sp.edit().putBoolean("wx_bind", true).putString("user_info", userInfo).apply();
            callback.onWxBindSuccess();
        });
    }

    /** Answers page {@code page} of the records, PAGE_SIZE to a page; an unbound account is refused. */
    public static void getWithdrawRecord(int page, WithdrawRecordCallback callback) {
        WithdrawRecordList result = new WithdrawRecordList();
        if (!isWXBind()) {
            result.code = "1";
            result.msg = "请先微信登录";
        } else {
            List<WithdrawRecord> records = new Gson().fromJson(XSSdk.sp.getString("withdraw_records", "[]"),
                    new TypeToken<List<WithdrawRecord>>() {}.getType());
            result.code = "0";
            result.data = records.subList(Math.min(page * PAGE_SIZE, records.size()),
                    Math.min((page + 1) * PAGE_SIZE, records.size()));
        }
        callback.onWithdrawRecordResult(result);
    }
}
