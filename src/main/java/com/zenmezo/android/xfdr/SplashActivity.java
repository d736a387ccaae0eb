/*
 * Shows a splash screen that, one second after creation, either opens the main screen or shows a
 * privacy dialog if no consent has been stored. The consent flag lives in ShareUtils under one
 * key. 0, the default, means not yet agreed, and the agree button writes 1. Agreeing and the
 * delayed check both leave through gotoMain, which starts MainActivity and finishes this screen.
 * Refusing only finishes. The privacy text gets two clickable spans that open web pages.
 */
package com.zenmezo.android.xfdr;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.android.xstone.xfdrshell.R;
import com.zenmezo.android.xfdr.utils.ShareUtils;

public class SplashActivity extends Activity {
  private static final String EXTRA_KEY_AGREE = "PRIVACY_AGREE";
  /**
   * Bound to the main looper so the delayed consent check runs on the UI thread and may touch
   * views.
   */
  private Handler handler = new Handler(Looper.getMainLooper());

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs before setContentView because it only sets flags on the window's decor view.
    hideBottomMenu();
    setContentView(R.layout.xfdr_activity_splash);
    TextView text = findViewById(R.id.splashText);
    text.getPaint().setFakeBoldText(true);
    TextView privacyDialogTitle = findViewById(R.id.privacyDialogTitle);
    privacyDialogTitle.getPaint().setFakeBoldText(true);
    findViewById(R.id.denied).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });
    findViewById(R.id.agree).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        ShareUtils.putInt(EXTRA_KEY_AGREE, 1);
        gotoMain();
      }
    });
    TextView privacyText = findViewById(R.id.privacyText);
    privacyText.setMovementMethod(LinkMovementMethod.getInstance());
    // The spans are built from the text already in the layout, so the layout string is expected to
    // contain both bracketed titles.
    privacyText.setText(getClickableSpan(privacyText.getText().toString()));
    handler.postDelayed(new Runnable() {
      @Override
      public void run() {
        // An absent key yields 0, so on a first launch the dialog appears and the screen waits
        // until the user chooses.
        if (ShareUtils.getInt(EXTRA_KEY_AGREE, 0) == 0) {
          SplashActivity.this.findViewById(R.id.privacyDialog).setVisibility(View.VISIBLE);
        } else {
          gotoMain();
        }
      }
    }, 1000);
  }

  /**
   * Attaches one span to the first occurrence of each policy title found by indexOf. Each title is
   * six characters including its brackets, so a title starting at index 10 covers 10 up to 16.
   */
  private SpannableString getClickableSpan(String string) {
    View.OnClickListener l1 = v -> {
      startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://cdn.app.example/privacy.html")));
    };
    View.OnClickListener l2 = v -> {
      startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://cdn.app.example/service.html")));
    };
    SpannableString spannable = new SpannableString(string);
    int start1 = string.indexOf("《隐私政策》");
    int start2 = string.indexOf("《用户协议》");
    Clickable c1 = new Clickable(l1);
    spannable.setSpan(c1, start1, start1 + 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    Clickable c2 = new Clickable(l2);
    spannable.setSpan(c2, start2, start2 + 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    return spannable;
  }

  private void gotoMain() {
    startActivity(new Intent(this, MainActivity.class));
    finish();
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Back is consumed so the user cannot leave the consent dialog with the back key.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      //do nothing
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }

  protected void hideBottomMenu() {
    try {
      // Between API 11 and 19 exclusive, only the navigation bar is hidden. From 19 on, the status
      // bar is hidden too, and sticky immersive mode lets the bars reappear briefly on a swipe.
      // Any exception is swallowed, which leaves the bars showing.
      if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
      } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
      }
    } catch (Exception e) {

    }
  }

  /**
   * Span that forwards taps to the given listener and draws its text in red without an underline,
   * replacing the default link look.
   */
  class Clickable extends ClickableSpan implements View.OnClickListener {
    private final View.OnClickListener mListener;

    public Clickable(View.OnClickListener l) {
      mListener = l;
    }

    @Override
    public void onClick(View v) {
      mListener.onClick(v);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
      ds.setColor(Color.parseColor("#EC1414"));
      ds.setUnderlineText(false);
    }
  }
}
