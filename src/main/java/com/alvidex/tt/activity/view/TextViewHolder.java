/*
 * Looks up the LinearLayout under R.id.dtkhh once per item view and keeps it, so binding code can
 * reuse it without searching again.
 */
package com.alvidex.tt.activity.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.alvidex.tt.R;

public class TextViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout linearLayout;

    public TextViewHolder(View itemView) {
        super(itemView);
        linearLayout = (LinearLayout) itemView.findViewById(R.id.dtkhh);
    }
}
