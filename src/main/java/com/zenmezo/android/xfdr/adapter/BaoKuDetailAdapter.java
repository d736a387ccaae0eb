/*
 * Loads entries from the asset "xfdr_bk.data" as a JSON array of BKItem, shuffles them once, and
 * shows each entry as a page of bold labels and text fields. The pager reports Integer.MAX_VALUE
 * pages and maps each position onto the list with modulo, so swiping repeats the shuffled order
 * without end.
 */
package com.zenmezo.android.xfdr.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.android.xstone.xfdrshell.R;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class BaoKuDetailAdapter extends PagerAdapter {
  private List<BKItem> bkItems;
  private Context context;

  public BaoKuDetailAdapter(Context context) {
    // Reads the whole asset in 1KB chunks into memory, decodes it with the platform default
    // charset and parses it. Any exception is swallowed and leaves bkItems unset.
    try {
      this.context = context;
      InputStream input = context.getAssets().open("xfdr_bk.data");
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      byte[] buf = new byte[1024];
      int length;
      while ((length = input.read(buf)) != -1) {
        out.write(buf, 0, length);
      }
      input.close();
      bkItems = JSON.parseArray(new String(out.toByteArray()), BKItem.class);
      luanxu(bkItems);
    } catch (Exception e) {

    }
  }

  /**
   * Moves entries at random, one at a time, from the given list into a new one until the given
   * list is empty, then keeps the new list. Each pick is uniform over the entries that remain. The
   * passed list is drained in the process.
   */
  private void luanxu(List<BKItem> bkItems) {
    List<BKItem> newItems = new ArrayList<>();
    while (!bkItems.isEmpty()) {

      int index = new Random().nextInt(bkItems.size());
      newItems.add(bkItems.get(index));
      bkItems.remove(index);
    }
    this.bkItems = newItems;
  }

  @NonNull
  @Override
  public Object instantiateItem(@NonNull ViewGroup container, int position) {
    View view = LayoutInflater.from(context).inflate(R.layout.item_bk, null);
    // With 10 entries, position 23 shows entry 3.
    BKItem bkItem = bkItems.get(position % bkItems.size());
    ((TextView) view.findViewById(R.id.name)).getPaint().setFakeBoldText(true);
    ((TextView) view.findViewById(R.id.name)).setText(bkItem.name);
    ((TextView) view.findViewById(R.id.pinyin)).getPaint().setFakeBoldText(true);
    ((TextView) view.findViewById(R.id.pinyinText)).setText(bkItem.pin);
    ((TextView) view.findViewById(R.id.jieshi)).getPaint().setFakeBoldText(true);
    ((TextView) view.findViewById(R.id.jieshiText)).setText(bkItem.jie);
    ((TextView) view.findViewById(R.id.chuchu)).getPaint().setFakeBoldText(true);
    ((TextView) view.findViewById(R.id.chuchuText)).setText(bkItem.chu);
    ((TextView) view.findViewById(R.id.yongfa)).getPaint().setFakeBoldText(true);
    ((TextView) view.findViewById(R.id.yongfaText)).setText(bkItem.yong);
    ((TextView) view.findViewById(R.id.tongyici)).getPaint().setFakeBoldText(true);
    ((TextView) view.findViewById(R.id.tongyiciText)).setText(bkItem.tong);
    ((TextView) view.findViewById(R.id.jinyci)).getPaint().setFakeBoldText(true);
    ((TextView) view.findViewById(R.id.jinyiciText)).setText(bkItem.jin);
    ((TextView) view.findViewById(R.id.liju)).getPaint().setFakeBoldText(true);
    ((TextView) view.findViewById(R.id.lijuText)).setText(bkItem.li);
    container.addView(view);
    return view;
  }

  @Override
  public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
    container.removeView((View) object);
  }

  @Override
  public int getCount() {
    // Effectively unbounded so the pager can be swiped forward indefinitely; the actual content
    // comes from the modulo in instantiateItem.
    return Integer.MAX_VALUE;
  }

  @Override
  public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
    return view == o;
  }

  /**
   * fastjson fills these public fields by matching JSON keys to their names. Each field is shown
   * in the text view of the matching role.
   */
  public static class BKItem {
    public String name;
    public String pin;
    public String jie;
    public String chu;
    public String yong;
    public String tong;
    public String jin;
    public String li;
  }
}
