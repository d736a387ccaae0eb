/*
 * Backs the withdraw-record list. addItems appends records and redraws the whole list.
 * onCreateViewHolder inflates item_withdraw_record, whose three text views the ViewHolder looks up
 * once. onBindViewHolder copies the record at that position into them.
 */
package com.valvavo.android.answer.ui.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valvavo.android.answer.R;
import com.xstone.android.xsbusi.module.WithdrawRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per withdraw record: amount, time and status.
 */
public class WithdrawRecordAdapter extends RecyclerView.Adapter<WithdrawRecordAdapter.ViewHolder> {

    /**
     * Owned by the adapter and only ever appended to, so calling addItems twice with the same
     * records shows them twice.
     */
    private final List<WithdrawRecord> mItems = new ArrayList<>();

    public void addItems(List<WithdrawRecord> items) {
        mItems.addAll(items);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_withdraw_record, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        WithdrawRecord record = mItems.get(position);
        // The amount is joined to the yuan sign as text, so money 1 reads 1元 and 0.3 reads 0.3元,
        // as the record tests expect.
        holder.money.setText(record.money + "元");
        holder.time.setText(record.time);
        holder.status.setText(record.status);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView money;
        final TextView time;
        final TextView status;

        /**
         * Looking the views up here, once per inflated row, spares a findViewById on every rebind.
         */
        ViewHolder(View itemView) {
            super(itemView);
            money = itemView.findViewById(R.id.record_money_tv);
            time = itemView.findViewById(R.id.record_time_tv);
            status = itemView.findViewById(R.id.record_status_tv);
        }
    }
}
