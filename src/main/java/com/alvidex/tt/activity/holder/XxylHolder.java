/*
 * RecyclerView holder that looks up five TextViews once, in the constructor, so an adapter can set
 * their text on each bind without repeated lookups.
 */
package com.alvidex.tt.activity.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alvidex.tt.R;

public class XxylHolder extends RecyclerView.ViewHolder {
    public TextView shopname,pingfen,tongzhi,danjia,juli;
    public XxylHolder(View itemView) {
        super(itemView);
        // Each lookup returns null if the item layout lacks that id.
        shopname = itemView.findViewById(R.id.tv_shopname);
        pingfen = itemView.findViewById(R.id.shop_pingfen);
        tongzhi = itemView.findViewById(R.id.tv_tongzhi);
        danjia = itemView.findViewById(R.id.tv_danjia);
        juli = itemView.findViewById(R.id.tv_juli);

    }
}
