// Stand-in for the xstone SDK's WeChat sign-in (a business backend that can't be had here): the
// callback that XSBusiSdk.wxBind answers.
package com.xstone.android.sdk.utils;

public class WxHandler {

    public interface WXLoginResultCallback {
        void onWxBindSuccess();

        void onWxBindError(String message);
    }
}
