/*
 * Shows a pager backed by TianCiDetailAdapter with a "第 n 个" counter, and stores the selected page
 * in ShareUtils so that the next visit reopens at that page. The tip and resume buttons toggle a
 * tip panel between visible and gone. The tip image is sized to the screen width at a fixed aspect
 * ratio.
 */
package com.zenmezo.android.xfdr;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.xstone.xfdrshell.R;
import com.zenmezo.android.xfdr.adapter.TianCiDetailAdapter;
import com.zenmezo.android.xfdr.utils.ShareUtils;
import com.zenmezo.android.xfdr.utils.Utils;

public class TianCiDetailActivity extends Activity {
  private static final String TIANCI_INDEX = "key_tainci_index";
  private PagerAdapter pagerAdapter;
  private TextView tvIndexText;
  private ViewPager viewPager;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_tianci);
    findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });
    findViewById(R.id.tip).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        showTip();
      }
    });
    findViewById(R.id.resume).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        hideTip();
      }
    });
    tvIndexText = findViewById(R.id.indexText);
    viewPager = findViewById(R.id.bkContent);
    pagerAdapter = new TianCiDetailAdapter(this, viewPager);
    viewPager.setAdapter(pagerAdapter);
    viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int i, float v, int i1) {

      }

      @Override
      public void onPageSelected(int index) {
        // Positions are zero-based, so index 4 is shown as 5.
        tvIndexText.setText("第 " + (index + 1) + " 个");
        // Saved on every selection, so leaving the screen by any path keeps the last page seen.
        ShareUtils.putInt(TIANCI_INDEX, index);
      }

      @Override
      public void onPageScrollStateChanged(int i) {

      }
    });
    // Jumps without animation to the saved page, defaulting to the first.
    viewPager.setCurrentItem(ShareUtils.getInt(TIANCI_INDEX, 0), false);
    ImageView kantuTip = findViewById(R.id.kantuTip);
    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) kantuTip.getLayoutParams();
    // Fills the screen width minus 16dp on each side. The height keeps a 361:513 ratio, so a
    // 1000px width gives 1421px (1000 * 513 / 361 = 1421.05, truncated).
    layoutParams.width = getResources().getDisplayMetrics().widthPixels - Utils.dip2px(this, 16 * 2);
    layoutParams.height = (int) (layoutParams.width * 513f / 361f);
    kantuTip.setLayoutParams(layoutParams);
  }

  private void hideTip() {
    // GONE rather than INVISIBLE, so the hidden panel stops taking layout space.
    findViewById(R.id.tipContent).setVisibility(View.GONE);
  }

  private void showTip() {
    findViewById(R.id.tipContent).setVisibility(View.VISIBLE);
  }
}
