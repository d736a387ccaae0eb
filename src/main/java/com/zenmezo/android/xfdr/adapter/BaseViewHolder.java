/*
 * A holder with no view fields; getTextView searches the row by id each time it is called.
 */
package com.zenmezo.android.xfdr.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

public class BaseViewHolder extends RecyclerView.ViewHolder {

  public BaseViewHolder(View itemView) {
    super(itemView);
  }

  public TextView getTextView(int id) {
    return itemView.findViewById(id);
  }
}
