/*
 * Shows short or long toasts through the application context, so code without an activity can call
 * them once BaseApplication has started.
 */
package com.valvavo.android.answer.utils;

import android.widget.Toast;

import com.valvavo.android.answer.base.BaseApplication;

public class ToastUtil {

    public static void showShort(String msg) {
        Toast.makeText(BaseApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(String msg) {
        Toast.makeText(BaseApplication.getContext(), msg, Toast.LENGTH_LONG).show();
    }
}
