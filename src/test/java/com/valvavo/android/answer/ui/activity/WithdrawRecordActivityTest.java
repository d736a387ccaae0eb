/*
 * Checks the withdraw records screen against records put straight into the SDK's preferences. It
 * covers a full list, an empty list, and an account that was never bound, which must show the
 * empty picture and the login message.
 */
package com.valvavo.android.answer.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.valvavo.android.answer.R;
import com.valvavo.android.answer.utils.FastClickUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class WithdrawRecordActivityTest {

    @Before
    public void setUp() throws Exception {
        Field lastClickTime = FastClickUtil.class.getDeclaredField("lastClickTime");
        lastClickTime.setAccessible(true);
        // The same reset as in the settings tests, so the back tap is not taken as a fast click.
        lastClickTime.setLong(null, 0);
    }

    /** A signed-in account whose records the SDK's backend holds. */
    private void signInWithRecords(String records) {
        // commit writes before it returns, so the bind flag and records are in place when the
        // screen is created next.
        RuntimeEnvironment.getApplication().getSharedPreferences("xs_sdk", Context.MODE_PRIVATE).edit()
                .putBoolean("wx_bind", true).putString("withdraw_records", records).commit();
    }

    @Test
    public void listsEveryRecordAndBackCloses() {
        signInWithRecords("[{\"money\":\"0.3\",\"time\":\"2026-12-01 10:00\",\"status\":\"已到账\"},"
                + "{\"money\":\"1\",\"time\":\"2026-12-02 11:00\",\"status\":\"审核中\"}]");
        WithdrawRecordActivity activity = Robolectric.setupActivity(WithdrawRecordActivity.class);
        assertEquals(View.GONE, activity.mRecordEmpty.getVisibility());
        assertEquals(2, activity.mRecordRv.getAdapter().getItemCount());
        // Child 1 is the second record; through the adapter's suffix its money of 1 shows as 1元.
        View row = activity.mRecordRv.getChildAt(1);
        assertEquals("1元", ((TextView) row.findViewById(R.id.record_money_tv)).getText().toString());
        assertEquals("审核中", ((TextView) row.findViewById(R.id.record_status_tv)).getText().toString());

        // Advancing one second takes the tap past the 500 ms guard, counted from the reset time of
        // 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.mBackBtn.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void noRecordsShowsTheEmptyPicture() {
        signInWithRecords("[]");
        WithdrawRecordActivity activity = Robolectric.setupActivity(WithdrawRecordActivity.class);
        assertEquals(View.VISIBLE, activity.mRecordEmpty.getVisibility());
        assertEquals(0, activity.mRecordRv.getAdapter().getItemCount());
    }

    @Test
    public void refusedRequestShowsTheEmptyPictureAndTheMessage() {
        // With no sign-in, the preferences lack the bind flag, so the request is refused.
        WithdrawRecordActivity activity = Robolectric.setupActivity(WithdrawRecordActivity.class);
        assertEquals(View.VISIBLE, activity.mRecordEmpty.getVisibility());
        assertEquals("请先微信登录", ShadowToast.getTextOfLatestToast());
    }
}
