/*
 * Reads the status bar height in pixels from the platform's status_bar_height dimension through
 * the application context, and returns 0 when the platform has no such resource.
 */
package com.valvavo.android.answer.utils;

import android.content.res.Resources;

import com.valvavo.android.answer.base.BaseApplication;

public class ScreenUtil {

    public static int getStatusBarHeight() {
        Resources resources = BaseApplication.getContext().getResources();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
