/*
 * Robolectric tests drive the two quiz screens through the UI and check how they respond. Each
 * test reads the quiz's JSON asset to learn the right answers, finds the page the ViewPager shows,
 * and taps a right or a wrong answer. It then checks the tapped answer's background and that both
 * answers lock. It advances the main looper to see the pager move on only after a delay. The
 * fill-in quiz test also opens and closes the tip panel and creates a second activity to check
 * that it starts where the first one left off.
 */
package com.zenmezo.android.xfdr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.android.xstone.xfdrshell.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.time.Duration;
import java.util.HashSet;
import java.util.Scanner;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class IdiomQuizTest {

    /** The right answers of a quiz asset, none of which is another card's wrong answer. */
    private static Set<String> rightAnswers(Activity activity, String asset) throws Exception {
        InputStream in = activity.getAssets().open(asset);
        Set<String> answers = new HashSet<>();
        // The "\A" delimiter makes Scanner return the whole stream as one token, which is parsed
        // as a JSON array whose cards are objects carrying an "answer" string.
        for (Object card : JSON.parseArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next())) {
            answers.add(((com.alibaba.fastjson.JSONObject) card).getString("answer"));
        }
        return answers;
    }

    private static View currentPage(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            // ViewPager lays its pages side by side, so the shown page is the child whose left
            // edge equals the pager's horizontal scroll.
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError("no page is shown");
    }

    /**
     * Answers the shown card rightly or wrongly: the tapped answer gets its background, both lock,
     * and the next card follows a second later.
     */
    private static void answer(ViewPager pager, Set<String> rightAnswers, boolean right, int background) {
        int before = pager.getCurrentItem();
        View page = currentPage(pager);
        TextView answer1 = page.findViewById(R.id.answer1);
        TextView answer2 = page.findViewById(R.id.answer2);
        // If answer1's text is a right answer and a right tap is wanted, answer1 is tapped. If
        // answer1 is wrong and a wrong tap is wanted, answer1 is also tapped. Otherwise answer2 is
        // tapped.
        TextView tapped = rightAnswers.contains(answer1.getText().toString()) == right ? answer1 : answer2;
        tapped.performClick();
        // getCreatedFromResId tells which drawable resource the tapped view's background was
        // inflated from.
        assertEquals(background, shadowOf(tapped.getBackground()).getCreatedFromResId());
        assertFalse(answer1.isClickable() || answer2.isClickable());
        // After 900 ms the card must still be unchanged. After 1900 ms in total the pager must be
        // one card further on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        assertEquals(before, pager.getCurrentItem());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(before + 1, pager.getCurrentItem());
    }

    @Test
    public void fillInQuizScoresMovesOnShowsTipAndResumes() throws Exception {
        TianCiDetailActivity quiz = Robolectric.setupActivity(TianCiDetailActivity.class);
        Set<String> rightAnswers = rightAnswers(quiz, "xfdr_tc.data");
        ViewPager pager = quiz.findViewById(R.id.bkContent);
        TextView index = quiz.findViewById(R.id.indexText);
        assertEquals("第 1 个", index.getText().toString());

        answer(pager, rightAnswers, true, R.mipmap.ic_tianci_answer_right);
        assertEquals("第 2 个", index.getText().toString());
        answer(pager, rightAnswers, false, R.mipmap.ic_tianci_answer_wrong);
        assertEquals("第 3 个", index.getText().toString());

        quiz.findViewById(R.id.tip).performClick();
        assertEquals(View.VISIBLE, quiz.findViewById(R.id.tipContent).getVisibility());
        quiz.findViewById(R.id.resume).performClick();
        assertEquals(View.GONE, quiz.findViewById(R.id.tipContent).getVisibility());

        // The new instance opens at item 2, the third card, matching the index "第 3 个" the first
        // instance showed.
        TianCiDetailActivity reopened = Robolectric.setupActivity(TianCiDetailActivity.class);
        assertEquals(2, ((ViewPager) reopened.findViewById(R.id.bkContent)).getCurrentItem());
        assertEquals("第 3 个", ((TextView) reopened.findViewById(R.id.indexText)).getText().toString());
    }

    @Test
    public void pictureQuizScoresAndMovesOn() throws Exception {
        KantuDetailActivity quiz = Robolectric.setupActivity(KantuDetailActivity.class);
        Set<String> rightAnswers = rightAnswers(quiz, "xfdr_ktc_image.data");
        // The picture quiz's pager has no id of its own, so the test takes it as the first child
        // of the content root.
        ViewPager pager = (ViewPager) ((ViewGroup) quiz.findViewById(android.R.id.content)).getChildAt(0);
        answer(pager, rightAnswers, true, R.mipmap.ic_kantu_answer_right);
        answer(pager, rightAnswers, false, R.mipmap.ic_kantu_answer_wrong);
    }
}
