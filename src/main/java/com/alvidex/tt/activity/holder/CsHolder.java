/*
 * RecyclerView holder that keeps only the item view and caches no child views.
 */
package com.alvidex.tt.activity.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class CsHolder extends RecyclerView.ViewHolder {
    public CsHolder(View itemView) {
        super(itemView);
    }
}
