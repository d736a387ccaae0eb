/*
 * Binds each IdiomBean's name to a list row. A tap on the row opens EncyclopediaActivity with that
 * bean in the extras under "idiom".
 */
package com.zenmezo.android.xfdr.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.android.xstone.xfdrshell.R;
import com.zenmezo.android.xfdr.EncyclopediaActivity;
import com.zenmezo.android.xfdr.bean.IdiomBean;

public class HomeIdiomAdapter extends BaseAdapter<IdiomBean> {
  private Context context;

  public HomeIdiomAdapter(Context context, int layoutId) {
    super(context, layoutId);
    this.context = context;
  }

  @Override
  protected void bindData(BaseViewHolder holder, IdiomBean data, int position) {
    holder.getTextView(R.id.tv_idiom).setText(data.getName());
    // The listener captures this row's bean, so each tap passes the idiom that was bound at this
    // position.
    holder.itemView.setOnClickListener(view -> {
      Intent intent = new Intent(context, EncyclopediaActivity.class);
      Bundle bundle = new Bundle();
      // putSerializable needs IdiomBean to be Serializable, and the receiving screen must read it
      // back with the same key.
      bundle.putSerializable("idiom", data);
      intent.putExtras(bundle);
      context.startActivity(intent);
    });
  }
}
