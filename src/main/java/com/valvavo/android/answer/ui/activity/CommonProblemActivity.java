/*
 * Needs no extras: intentTo starts it from any context, and the back button is the only view wired
 * up.
 */
package com.valvavo.android.answer.ui.activity;

import android.content.Context;
import android.content.Intent;

import com.valvavo.android.answer.R;
import com.valvavo.android.answer.base.BaseActivity;

/**
 * The common questions and their answers, all in the layout.
 */
public class CommonProblemActivity extends BaseActivity {

    public static void intentTo(Context context) {
        context.startActivity(new Intent(context, CommonProblemActivity.class));
    }

    @Override
    protected void initClick() {
        super.initClick();
        // finish returns to whichever screen opened this one, such as the home or settings screen.
        findViewById(R.id.back_btn).setOnClickListener(v -> finish());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_problem;
    }
}
