/*
 * Checks the idiom cards, the grid and the entry screen against the asset data that
 * MainActivity.getIdiomData loads. Cards are matched by idiom name because they are shuffled. The
 * grid is matched by position because it keeps the data order. assertFields serves both the card,
 * which shows the near-synonym, and the entry, which shows the antonym.
 */
package com.zenmezo.android.xfdr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.xstone.xfdrshell.R;
import com.zenmezo.android.xfdr.bean.IdiomBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class IdiomCardsTest {

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The pinyin, explanation, source, usage, synonym, near-synonym or antonym, and example under these ids. */
    private static void assertFields(IdiomBean bean, String nearOrAntonym, View root, int... ids) {
        // The fields follow the order of the ids callers pass. The sixth slot is the near-synonym
        // or the antonym, whichever that screen shows. Only as many fields are checked as ids are
        // given.
        String[] fields = {bean.getPin(), bean.getJie(), bean.getChu(), bean.getYong(), bean.getTong(),
                nearOrAntonym, bean.getLi()};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(fields[i], text(root, ids[i]));
        }
    }

    @Test
    public void treasureTabDotFollowsThePageAndAPictureOpensTheCards() {
        MainActivity home = Robolectric.setupActivity(MainActivity.class);
        ViewPager pictures = home.findViewById(R.id.viewPager);
        LinearLayout dots = home.findViewById(R.id.indicator);
        // There must be one dot per picture for the index check below to hold.
        assertEquals(4, pictures.getAdapter().getCount());
        assertEquals(4, dots.getChildCount());
        assertTrue(dots.getChildAt(0).isSelected());

        pictures.setCurrentItem(2);
        // Runs pending main-thread work before the dots are read.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 4; i++) {
            assertEquals(i == 2, dots.getChildAt(i).isSelected());
        }

        pictures.getChildAt(2).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(BaoKuDetailActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void idiomCardsShowEveryIdiomWithItsFields() {
        BaoKuDetailActivity cards = Robolectric.setupActivity(BaoKuDetailActivity.class);
        ViewGroup content = cards.findViewById(android.R.id.content);
        PagerAdapter adapter = ((ViewPager) content.getChildAt(0)).getAdapter();
        Map<String, IdiomBean> idioms = new HashMap<>();
        // Keyed by name, so the check holds however the cards are shuffled; idioms sharing a name
        // would collapse into one key.
        for (IdiomBean bean : Robolectric.setupActivity(MainActivity.class).getIdiomData()) {
            idioms.put(bean.getName(), bean);
        }
        Map<String, View> shown = new HashMap<>();
        for (int position = 0; position < idioms.size(); position++) {
            // Each card is built directly into a throwaway parent, without any paging; positions
            // run from 0 to the number of distinct names minus one.
            View card = (View) adapter.instantiateItem(new FrameLayout(cards), position);
            shown.put(text(card, R.id.name), card);
        }
        // Equal name sets mean every idiom has a card and no card shows an unknown name.
        assertEquals(idioms.keySet(), shown.keySet());
        for (IdiomBean bean : idioms.values()) {
            assertFields(bean, bean.getJin(), shown.get(bean.getName()), R.id.pinyinText, R.id.jieshiText, R.id.chuchuText,
                    R.id.yongfaText, R.id.tongyiciText, R.id.jinyiciText, R.id.lijuText);
        }
    }

    @Test
    public void gridListsEveryIdiomFourToARowAndATapOpensItsEntry() {
        MainActivity home = Robolectric.setupActivity(MainActivity.class);
        home.findViewById(R.id.tabCaiTu).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = home.findViewById(R.id.rv_idiom);
        List<IdiomBean> idioms = home.getIdiomData();
        assertEquals(idioms.size(), grid.getAdapter().getItemCount());
        assertEquals(4, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // Child 1 is the second item of the first four-column row, and because data order is kept
        // it must show idiom 1.
        View second = grid.getChildAt(1);
        assertEquals(idioms.get(1).getName(), text(second, R.id.tv_idiom));

        second.performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(EncyclopediaActivity.class.getName(), started.getComponent().getClassName());
        // The tapped idiom travels whole as a Serializable extra, so its name on arrival shows the
        // right bean was sent.
        assertEquals(idioms.get(1).getName(), ((IdiomBean) started.getSerializableExtra("idiom")).getName());
    }

    @Test
    public void entryShowsEveryFieldOfTheIdiom() {
        // Index 3 is just one idiom; the entry is built with only the idiom extra, as the grid
        // sends it.
        IdiomBean bean = Robolectric.setupActivity(MainActivity.class).getIdiomData().get(3);
        Intent intent = new Intent().putExtra("idiom", bean);
        EncyclopediaActivity entry = Robolectric.buildActivity(EncyclopediaActivity.class, intent).setup().get();
        View root = entry.getWindow().getDecorView();
        // The name is spread one character per view over four views, so joining them rebuilds a
        // four-character name.
        assertEquals(bean.getName(), text(root, R.id.tv_idiom1) + text(root, R.id.tv_idiom2)
                + text(root, R.id.tv_idiom3) + text(root, R.id.tv_idiom4));
        assertFields(bean, bean.getFan(), root, R.id.tv_pinyin, R.id.tv_jieshi, R.id.tv_chuchu, R.id.tv_yongfa,
                R.id.tv_tongyici, R.id.tv_fanyici, R.id.tv_liju);
    }
}
