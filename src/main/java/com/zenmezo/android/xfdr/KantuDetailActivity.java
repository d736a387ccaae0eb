/*
 * Same pattern as the idiom cards: a ViewPager built in code is the whole screen. Here the adapter
 * is also handed the pager it fills.
 */
package com.zenmezo.android.xfdr;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.zenmezo.android.xfdr.adapter.KantuDetailAdapter;

/**
 * Picture quiz: KantuDetailAdapter's cards, moving on after each answer.
 */
public class KantuDetailActivity extends Activity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ViewPager viewPager = new ViewPager(this);
    viewPager.setAdapter(new KantuDetailAdapter(this, viewPager));
    setContentView(viewPager);
  }
}
