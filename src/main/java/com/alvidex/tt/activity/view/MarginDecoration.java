/*
 * Gives every RecyclerView item the item_margin dimension as an inset on all four sides.
 */
package com.alvidex.tt.activity.view;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alvidex.tt.R;

/**
 * 每一行四周同样的间距
 */
public class MarginDecoration extends RecyclerView.ItemDecoration {
    private int margin;

    public MarginDecoration(Context context) {
        // Read once, in pixels, when the decoration is built.
        margin = context.getResources().getDimensionPixelSize(R.dimen.item_margin);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The insets add up between neighbours. With an 8 px margin, two adjacent items sit 16 px
        // apart, while the outer edges get 8 px.
        outRect.set(margin, margin, margin, margin);
    }
}
