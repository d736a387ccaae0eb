/*
 * Opens a web page inside the app. intentTo puts a title and an address into the extras. After
 * BaseActivity has set the layout, initWidget writes the title into the bar and loads the address
 * in the WebView. initClick makes the back button close the screen.
 */
package com.valvavo.android.answer.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.valvavo.android.answer.R;
import com.valvavo.android.answer.base.BaseActivity;

/**
 * Shows the page at the extra "url" in a WebView under the extra "title".
 */
public class BrowserActivity extends BaseActivity {

    /**
     * The extra keys must match the two that initWidget reads; the settings tests open this screen
     * through it.
     */
    public static void intentTo(Context context, String title, String url) {
        Intent intent = new Intent(context, BrowserActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        ((TextView) findViewById(R.id.title_tv)).setText(getIntent().getStringExtra("title"));
        ((WebView) findViewById(R.id.browser_web)).loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    protected void initClick() {
        super.initClick();
        findViewById(R.id.back_btn).setOnClickListener(v -> finish());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_browser;
    }
}
