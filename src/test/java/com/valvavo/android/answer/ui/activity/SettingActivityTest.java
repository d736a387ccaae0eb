package com.valvavo.android.answer.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.valvavo.android.answer.R;
import com.valvavo.android.answer.utils.FastClickUtil;
import com.xstone.android.xsbusi.XSSdk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

/**
 * Drives the settings screen as a user would under Robolectric. setUp clears FastClickUtil's
 * stored time and opens a fresh screen, and tap moves the clock on before each click so the 500 ms
 * guard lets it through. The first test covers a guest: default name and head, copying the user
 * id, the agreement and privacy pages, the feedback screen and back. The second binds WeChat and
 * checks that the profile carries over to a new instance.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    private SettingActivity activity;

    @Before
    public void setUp() throws Exception {
        // FastClickUtil's last click outlives a test, while the clock starts again in each one.
        Field lastClickTime = FastClickUtil.class.getDeclaredField("lastClickTime");
        lastClickTime.setAccessible(true);
        // A static field takes null as its target. Suppose 5000 is left from an earlier test while
        // this test's clock reads 1000: then 1000 − 5000 is negative, under 500, so the first tap
        // would be dropped as fast.
        lastClickTime.setLong(null, 0);
        activity = Robolectric.setupActivity(SettingActivity.class);
    }

    /** Taps like a user, a second after the last tap, and lets the posted work run. */
    private void tap(int id) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(id).performClick();
        // Runs what the click posted, such as a started activity or a toast, before the test
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent nextStarted() {
        // Removes and returns the oldest intent the settings screen started, so each call sees the
        // next one.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void guestCopiesUserIdAndOpensPages() {
        assertEquals("游客", activity.mNicknameTv.getText().toString());
        assertEquals(R.mipmap.dfxr_setting_img_default_head,
                shadowOf(activity.mHeadImgIv.getDrawable()).getCreatedFromResId());
        assertEquals(View.VISIBLE, activity.mLoginBtn.getVisibility());

        tap(R.id.setting_userid_rl);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Both the clipboard text and the id on screen must equal the SDK's uid.
        assertEquals(XSSdk.getUid(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(XSSdk.getUid(), activity.mUserIdTv.getText().toString());
        assertEquals("已复制到剪贴板", ShadowToast.getTextOfLatestToast());

        tap(R.id.setting_user_agreement);
        // The started intent is fed to a real BrowserActivity, so its title bar, loaded page and
        // back button are checked, not just the extras.
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class, nextStarted()).setup().get();
        assertEquals("用户协议", ((TextView) browser.findViewById(R.id.title_tv)).getText().toString());
        assertEquals("http://cdn.example/game/website/app/pservice.html",
                shadowOf((WebView) browser.findViewById(R.id.browser_web)).getLastLoadedUrl());
        browser.findViewById(R.id.back_btn).performClick();
        assertTrue(browser.isFinishing());

        tap(R.id.setting_privacy_policy);
        // Only the url extra is checked here, since the browser itself was covered above.
        assertEquals("http://cdn.example/game/website/app/pprivacy.html", nextStarted().getStringExtra("url"));

        tap(R.id.setting_feedback_btn);
        Intent feedback = nextStarted();
        assertEquals(CommonProblemActivity.class.getName(), feedback.getComponent().getClassName());
        CommonProblemActivity problems = Robolectric.buildActivity(CommonProblemActivity.class, feedback).setup().get();
        problems.findViewById(R.id.back_btn).performClick();
        assertTrue(problems.isFinishing());

        tap(R.id.back_btn);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void wechatLoginShowsAndKeepsTheProfile() {
        tap(R.id.setting_login_btn);
        assertEquals(View.GONE, activity.mLoginBtn.getVisibility());
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        String nickname = "微信用户" + XSSdk.getUid();
        assertEquals(nickname, activity.mNicknameTv.getText().toString());

        // A fresh instance with no tap must still show the bound name and hide the login button,
        // so the binding is kept beyond the first screen.
        SettingActivity again = Robolectric.setupActivity(SettingActivity.class);
        assertEquals(nickname, again.mNicknameTv.getText().toString());
        assertEquals(View.GONE, again.mLoginBtn.getVisibility());
    }
}
