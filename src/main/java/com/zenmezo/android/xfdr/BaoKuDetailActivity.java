/*
 * Builds its whole screen in code. A bare ViewPager, made without a layout file, takes
 * BaoKuDetailAdapter's pages and becomes the content view.
 */
package com.zenmezo.android.xfdr;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.zenmezo.android.xfdr.adapter.BaoKuDetailAdapter;

/**
 * Idiom cards: swipes through the shuffled idioms of BaoKuDetailAdapter.
 */
public class BaoKuDetailActivity extends Activity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ViewPager viewPager = new ViewPager(this);
    viewPager.setAdapter(new BaoKuDetailAdapter(this));
    setContentView(viewPager);
  }
}
