/*
 * Starts the answer home screen under Robolectric. It checks that two of its views were bound,
 * then clicks each of the four clickable views to confirm which activity each one starts.
 */
package com.valvavo.android.answer.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.valvavo.android.answer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The looper is drained so the click's work runs, and reading the next started intent removes
     * it from the queue, so each call sees its own click's target.
     */
    private Class<?> clickAndGetStarted(MainActivity activity, int id) throws ClassNotFoundException {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return Class.forName(shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bindsEveryViewAndEachClickOpensItsScreen() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertNotNull(activity.mRewardPkgAnim);
        assertNotNull(activity.mTab);
        assertEquals(WithdrawRecordActivity.class, clickAndGetStarted(activity, R.id.quiz_total_price_iv));
        assertEquals(WithdrawRecordActivity.class, clickAndGetStarted(activity, R.id.qize_envelopes_btn));
        assertEquals(SettingActivity.class, clickAndGetStarted(activity, R.id.main_to_mine_layout));
        assertEquals(CommonProblemActivity.class, clickAndGetStarted(activity, R.id.main_geen_feedback));
    }
}
