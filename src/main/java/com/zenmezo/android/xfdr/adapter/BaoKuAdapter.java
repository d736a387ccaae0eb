/*
 * Pager adapter with one centered image per resource id. Tapping any page opens
 * BaoKuDetailActivity with no extras, so every page leads to the same screen.
 */
package com.zenmezo.android.xfdr.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zenmezo.android.xfdr.BaoKuDetailActivity;

public class BaoKuAdapter extends PagerAdapter {
  private Context context;
  private int[] resIds;

  public BaoKuAdapter(Context context, int[] resIds) {
    this.context = context;
    this.resIds = resIds;
  }

  @NonNull
  @Override
  public Object instantiateItem(@NonNull ViewGroup container, int position) {
    ImageView view = new ImageView(context);
    view.setImageResource(resIds[position]);
    view.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
    // The view is added to the container and returned as its own page key, which isViewFromObject
    // and destroyItem rely on.
    container.addView(view);
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        Intent intent = new Intent(context, BaoKuDetailActivity.class);
        context.startActivity(intent);
      }
    });
    return view;
  }

  @Override
  public int getCount() {
    // One page per resource id; an empty array gives no pages.
    return resIds.length;
  }

  @Override
  public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
    return view == o;
  }

  @Override
  public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
    container.removeView((View) object);
  }
}
