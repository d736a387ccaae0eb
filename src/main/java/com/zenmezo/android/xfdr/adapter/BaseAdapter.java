/*
 * List adapter with a single row layout. The constructor fixes the context and row layout. setData
 * swaps in a whole list and redraws it. onCreateViewHolder inflates layoutId into a
 * BaseViewHolder, and onBindViewHolder hands the row's item and position to the subclass's
 * bindData.
 */
package com.zenmezo.android.xfdr.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter whose rows all inflate layoutId; subclasses fill a row in bindData.
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
  private Context context;
  private int layoutId;
  private List<T> data = new ArrayList<>();

  public BaseAdapter(Context context, int layoutId) {
    this.context = context;
    this.layoutId = layoutId;
  }

  /**
   * The list is kept by reference, not copied, so changes the caller makes to it later show at the
   * next redraw.
   */
  public void setData(List<T> data) {
    this.data = data;
    notifyDataSetChanged();
  }

  protected abstract void bindData(BaseViewHolder holder, T data, int position);

  @NonNull
  @Override
  public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return new BaseViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false));
  }

  @Override
  public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
    bindData(holder, data.get(position), position);
  }

  @Override
  public int getItemCount() {
    return data.size();
  }
}
