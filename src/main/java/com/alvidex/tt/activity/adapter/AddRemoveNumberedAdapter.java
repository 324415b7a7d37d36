/*
 * Shows a fixed number of RecyclerView rows whose only content is a serial number starting at 1.
 */
package com.alvidex.tt.activity.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alvidex.tt.R;
import com.alvidex.tt.activity.view.TextViewHolder;

/**
 * 答题卡：count 行，从 1 开始编号
 */
public class AddRemoveNumberedAdapter extends RecyclerView.Adapter<TextViewHolder> {
    /**
     * Fixed at construction; getItemCount reports it unchanged.
     */
    private int count;

    public AddRemoveNumberedAdapter(int count) {
        this.count = count;
    }

    @Override
    public TextViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Not attached here, because the RecyclerView adds the row view itself.
        return new TextViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dtk, parent, false));
    }

    @Override
    public void onBindViewHolder(TextViewHolder holder, int position) {
        TextView xh = (TextView) holder.linearLayout.findViewById(R.id.dtk_xh);
        // Positions start at 0, so a count of 5 shows the numbers 1 through 5.
        xh.setText(String.valueOf(position + 1));
    }

    @Override
    public int getItemCount() {
        return count;
    }
}
