/*
 * RecyclerView holder that keeps only the item view and caches no child views.
 */
package com.alvidex.tt.activity.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SyHolder extends RecyclerView.ViewHolder {
    public SyHolder(View itemView) {
        super(itemView);
    }
}
