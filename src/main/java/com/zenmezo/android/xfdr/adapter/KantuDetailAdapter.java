/*
 * Runs a picture quiz pager. It parses the asset "xfdr_ktc_image.data" into TianCiItem entries,
 * and each page loads one entry's image with Glide and shows its correct and wrong answers in
 * random order. A tap on either answer locks both, marks the tapped one right or wrong, and one
 * second later moves the pager forward one page. The adapter reports Integer.MAX_VALUE pages and
 * cycles through the entries by modulo.
 */
package com.zenmezo.android.xfdr.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.android.xstone.xfdrshell.R;
import com.bumptech.glide.Glide;
import com.zenmezo.android.xfdr.utils.Utils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.List;
import java.util.Random;

public class KantuDetailAdapter extends PagerAdapter {
  /**
   * Main-looper handler, so the delayed page advance runs on the UI thread.
   */
  private Handler handler = new Handler(Looper.getMainLooper());
  private List<TianCiItem> tianCiItems;
  private Context context;
  private ViewPager viewPager;

  public KantuDetailAdapter(Context context, ViewPager viewPager) {
    try {
      this.context = context;
      this.viewPager = viewPager;
      InputStream input = context.getAssets().open("xfdr_ktc_image.data");
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      byte[] buf = new byte[1024];
      int length;
      while ((length = input.read(buf)) != -1) {
        out.write(buf, 0, length);
      }
      input.close();
      // Kept in file order with no shuffle. A read or parse error is swallowed and leaves the list
      // unset.
      tianCiItems = JSON.parseArray(new String(out.toByteArray()), TianCiItem.class);
    } catch (Exception e) {

    }
  }

  @NonNull
  @Override
  public Object instantiateItem(@NonNull ViewGroup container, int position) {
    View view = LayoutInflater.from(context).inflate(R.layout.item_ktc, null);
    // With 8 entries, position 19 shows entry 3.
    TianCiItem item = tianCiItems.get(position % tianCiItems.size());
    ImageView image = view.findViewById(R.id.image);
    Glide.with(context).load(item.imageUrl).into(image);
    TextView tvAnswer1 = view.findViewById(R.id.answer1);
    tvAnswer1.getPaint().setFakeBoldText(true);
    TextView tvAnswer2 = view.findViewById(R.id.answer2);
    tvAnswer2.getPaint().setFakeBoldText(true);
    int width = context.getResources().getDisplayMetrics().widthPixels - Utils.dip2px(context, 16 * 2);
    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvAnswer1.getLayoutParams();
    // Each answer box is width / 5.382353 tall, so a 1000px width gives 185px.
    layoutParams.height = (int) (width / 5.382353f);
    tvAnswer1.setLayoutParams(layoutParams);
    layoutParams = (LinearLayout.LayoutParams) tvAnswer2.getLayoutParams();
    layoutParams.height = (int) (width / 5.382353f);
    tvAnswer2.setLayoutParams(layoutParams);
    // 0 puts the right answer in the first box and 1 puts it in the second. The choice is drawn
    // again each time the page is built, so a rebuilt page may swap them.
    int randomIndex = new Random().nextInt(2);
    if (randomIndex == 0) {
      tvAnswer1.setText(item.answer);
      tvAnswer2.setText(item.errorAnswer);
    } else {
      tvAnswer2.setText(item.answer);
      tvAnswer1.setText(item.errorAnswer);
    }

    tvAnswer1.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Disabling both boxes blocks a second answer, and with it a second advance, on the same
        // page.
        tvAnswer1.setClickable(false);
        tvAnswer2.setClickable(false);
        // randomIndex 0 means the first box holds the right answer.
        if (randomIndex == 0) {
          tvAnswer1.setBackgroundResource(R.mipmap.ic_kantu_answer_right);
        } else {
          tvAnswer1.setBackgroundResource(R.mipmap.ic_kantu_answer_wrong);
        }
        next();
      }
    });
    tvAnswer2.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        tvAnswer1.setClickable(false);
        tvAnswer2.setClickable(false);
        // The same mapping seen from the second box: it holds the wrong answer when randomIndex is
        // 0.
        if (randomIndex == 0) {
          tvAnswer2.setBackgroundResource(R.mipmap.ic_kantu_answer_wrong);
        } else {
          tvAnswer2.setBackgroundResource(R.mipmap.ic_kantu_answer_right);
        }
        next();
      }
    });
    container.addView(view);
    return view;
  }

  private void next() {
    handler.postDelayed(new Runnable() {
      @Override
      public void run() {
        // Reads the current item when the delay ends, so the pager moves one page past wherever it
        // is at that moment.
        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
      }
    }, 1000);
  }

  @Override
  public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
    container.removeView((View) object);
  }

  @Override
  public int getCount() {
    // Effectively unbounded so the quiz never runs out of pages.
    return Integer.MAX_VALUE;
  }

  @Override
  public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
    return view == o;
  }

  /**
   * fastjson fills these public fields from JSON keys of the same names. imageUrl is passed to
   * Glide as is.
   */
  public static class TianCiItem {
    public String imageUrl;
    public String answer;
    public String errorAnswer;
  }
}
