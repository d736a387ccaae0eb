/*
 * Covers the idiom face's start flow and home screen. The splash tests check the delayed consent
 * dialog, its two links, agree, deny, and a second launch that skips the dialog. The home tests
 * check tab switching and the two quiz entries. The last two check that the idiom of the day stays
 * stored until the next UTC+8 midnight and is picked again after it.
 */
package com.zenmezo.android.xfdr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.android.xstone.xfdrshell.R;
import com.google.gson.Gson;
import com.zenmezo.android.xfdr.bean.IdiomBean;
import com.zenmezo.android.xfdr.fragment.BaoKuFragment;
import com.zenmezo.android.xfdr.fragment.CaiTuFragment;
import com.zenmezo.android.xfdr.fragment.TianCiFragment;
import com.zenmezo.android.xfdr.utils.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class IdiomHomeTest {

    /**
     * One day in milliseconds: 86,400,000.
     */
    private static final long DAY = 24 * 60 * 60 * 1000;

    private static void idleFor(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static String text(android.app.Activity root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * The idiom of the day is shown one character per view, so the four are joined back into its
     * name.
     */
    private static String shownIdiom(MainActivity home) {
        return text(home, R.id.tv_idiom1) + text(home, R.id.tv_idiom2) + text(home, R.id.tv_idiom3)
                + text(home, R.id.tv_idiom4);
    }

    private static MainActivity openTab(int tabId) {
        MainActivity home = Robolectric.setupActivity(MainActivity.class);
        home.findViewById(tabId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    private static List<String> names(MainActivity home) {
        List<String> names = new ArrayList<>();
        for (IdiomBean bean : home.getIdiomData()) {
            names.add(bean.getName());
        }
        return names;
    }

    private static String started(android.app.Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // An intent naming a class gives that class; a web link has no component, so its address
        // is returned instead.
        return intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getDataString();
    }

    @Test
    public void firstLaunchAsksConsentAndAgreeOpensHome() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        assertEquals(View.GONE, splash.findViewById(R.id.privacyDialog).getVisibility());
        // The dialog appears only after a delay, so a second of looper time passes before it is
        // checked again.
        idleFor(1);
        assertEquals(View.VISIBLE, splash.findViewById(R.id.privacyDialog).getVisibility());

        // onKeyDown returning true means the back key is consumed while the dialog is up, so the
        // splash stays open.
        assertTrue(splash.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(splash.isFinishing());

        TextView privacyText = splash.findViewById(R.id.privacyText);
        Spanned spanned = (Spanned) privacyText.getText();
        String[] titles = {"《隐私政策》", "《用户协议》"};
        String[] pages = {"http://cdn.app.example/privacy.html", "http://cdn.app.example/service.html"};
        for (int i = 0; i < titles.length; i++) {
            int start = spanned.toString().indexOf(titles[i]);
            // Each title is found in the text, and the clickable span covering it is fired
            // directly, as a touch on that word would fire it.
            spanned.getSpans(start, start + titles[i].length(), ClickableSpan.class)[0].onClick(privacyText);
            assertEquals(pages[i], started(splash));
        }

        splash.findViewById(R.id.agree).performClick();
        assertEquals(MainActivity.class.getName(), started(splash));
        assertTrue(splash.isFinishing());

        // Consent is remembered: a new splash shows no dialog and, after the delay, goes straight
        // home.
        SplashActivity later = Robolectric.setupActivity(SplashActivity.class);
        idleFor(1);
        assertEquals(View.GONE, later.findViewById(R.id.privacyDialog).getVisibility());
        assertEquals(MainActivity.class.getName(), started(later));
    }

    @Test
    public void denyClosesTheApp() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        idleFor(1);
        splash.findViewById(R.id.denied).performClick();
        assertTrue(splash.isFinishing());
        // Deny only closes the splash; no screen is started.
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void homeSwitchesTabsAndOpensBothQuizzes() {
        MainActivity home = Robolectric.setupActivity(MainActivity.class);
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.content) instanceof BaoKuFragment);
        home.findViewById(R.id.tabCaiTu).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.content) instanceof CaiTuFragment);
        assertTrue(home.findViewById(R.id.tabCaiTu).isSelected());
        assertFalse(home.findViewById(R.id.tabBaoKu).isSelected());
        home.findViewById(R.id.tabTianCi).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.content) instanceof TianCiFragment);

        home.findViewById(R.id.tianciEntry).performClick();
        assertEquals(TianCiDetailActivity.class.getName(), started(home));
        home.findViewById(R.id.kantuEntry).performClick();
        assertEquals(KantuDetailActivity.class.getName(), started(home));
    }

    @Test
    public void idiomOfTheDayIsKeptUntilNextMidnightInUtc8() {
        MainActivity home = openTab(R.id.tabTianCi);
        String name = shownIdiom(home);
        IdiomBean picked = home.getIdiomData().get(names(home).indexOf(name));
        assertEquals(picked.getPin(), text(home, R.id.tv_pinyin));
        assertEquals(picked.getFan(), text(home, R.id.tv_fanyici));
        long tomorrow = SpUtil.getTomorrowTime(home);
        long now = System.currentTimeMillis();
        // The expiry lies after now and at most one day ahead.
        assertTrue(tomorrow > now && tomorrow <= now + DAY);
        // The expiry must fall at midnight in UTC+8, so adding 8 hours must land on a whole UTC
        // day. For example, 57,600,000 ms is 16:00 UTC, which is midnight in UTC+8, and 57,600,000
        // + 28,800,000 = 86,400,000, remainder 0.
        assertEquals(0, (tomorrow + 8 * 60 * 60 * 1000) % DAY);

        // The stored idiom is shown again until then, whatever it is.
        IdiomBean stored = new IdiomBean();
        stored.setName("一二三四");
        // Storing a made-up idiom shows that the screen displays what is stored rather than
        // picking anew while the expiry is still ahead.
        SpUtil.setEveryDayData(home, new Gson().toJson(stored));
        assertEquals("一二三四", shownIdiom(openTab(R.id.tabTianCi)));
    }

    @Test
    public void idiomOfTheDayIsPickedAnewOnceMidnightHasPassed() {
        MainActivity home = Robolectric.setupActivity(MainActivity.class);
        IdiomBean stored = new IdiomBean();
        stored.setName("一二三四");
        SpUtil.setEveryDayData(home, new Gson().toJson(stored));
        // An expiry 1 ms in the past forces a fresh pick on the next open.
        SpUtil.setTomorrowTime(home, System.currentTimeMillis() - 1);
        home = openTab(R.id.tabTianCi);
        assertTrue(names(home).contains(shownIdiom(home)));
        // The stored name is made up, so a fresh pick from the data differs from it.
        assertNotEquals("一二三四", shownIdiom(home));
        // The fresh pick also stores a new expiry that lies ahead of now.
        assertTrue(SpUtil.getTomorrowTime(home) > System.currentTimeMillis());
    }
}
