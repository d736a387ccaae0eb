/*
 * Keeps three fragments, created once with the activity, and swaps them into the content
 * container. The tab buttons are listed in the same order as the fragments, and selecting a tab
 * also marks only that button as selected. Two more buttons open the idiom-of-the-day and picture
 * quizzes. getIdiomData is public so other code, the tests included, can load the idiom list from
 * assets.
 */
package com.zenmezo.android.xfdr;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.android.xstone.xfdrshell.R;
import com.zenmezo.android.xfdr.bean.IdiomBean;
import com.zenmezo.android.xfdr.fragment.BaoKuFragment;
import com.zenmezo.android.xfdr.fragment.CaiTuFragment;
import com.zenmezo.android.xfdr.fragment.TianCiFragment;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Idiom home: three tabs over one content area, and the entries to the two quizzes.
 */
public class MainActivity extends FragmentActivity {
  private final Fragment[] fragments = {new BaoKuFragment(), new CaiTuFragment(), new TianCiFragment()};
  private final int[] tabIds = {R.id.tabBaoKu, R.id.tabCaiTu, R.id.tabTianCi};

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.xfdr_activity_main);
    for (int i = 0; i < tabIds.length; i++) {
      // A copy of i for the lambda, which can capture only effectively final locals, so tab k
      // always selects index k.
      int index = i;
      findViewById(tabIds[i]).setOnClickListener(v -> selectTab(index));
    }
    findViewById(R.id.tianciEntry).setOnClickListener(
        v -> startActivity(new Intent(this, TianCiDetailActivity.class)));
    findViewById(R.id.kantuEntry).setOnClickListener(
        v -> startActivity(new Intent(this, KantuDetailActivity.class)));
    // Shows the first fragment at start, so the content area is filled before any tab is tapped.
    selectTab(0);
  }

  private void selectTab(int index) {
    // replace drops whatever fragment was in content; reusing the same instances keeps one object
    // per tab.
    getSupportFragmentManager().beginTransaction().replace(R.id.content, fragments[index]).commit();
    for (int i = 0; i < tabIds.length; i++) {
      findViewById(tabIds[i]).setSelected(i == index);
    }
  }

  /**
   * All idioms of the asset "xfdr_bk.data"; an empty list when it can't be read.
   */
  public List<IdiomBean> getIdiomData() {
    // try-with-resources closes the asset stream whether parsing succeeds or throws.
    try (InputStream input = getAssets().open("xfdr_bk.data")) {
      return JSON.parseObject(input, new TypeReference<List<IdiomBean>>() {}.getType());
    } catch (IOException e) {
      return new ArrayList<>();
    }
  }
}
