/*
 * A RecyclerView adapter that shows one fixed header view at position 0, followed by one row per
 * element of the supplied list, each row inflated from the item_xiuxian_yule layout.
 * getItemViewType separates the header from the rows by position alone. onCreateViewHolder returns
 * the caller's header view for the header type and inflates a fresh row for every other type.
 * getItemCount adds one for the header, so list element i appears at adapter position i + 1.
 */
package com.alvidex.tt.activity.DateAdapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvidex.tt.R;
import com.alvidex.tt.activity.XiuxianyuleActivity;
import com.alvidex.tt.activity.value.XxylValue;

import java.util.List;

public class XxylAdapter extends RecyclerView.Adapter<XxylAdapter.MyViewHolder> {
    Activity mactivty = new XiuxianyuleActivity();
    /** 头部 */
    public View header;
    public List<XxylValue> list_value; //数据源
    private static final int ITEM_VIEW_TYPE_HEADER = 0;
    private static final int ITEM_VIEW_TYPE_ITEM = 1;

    /**
     * The header is required because onCreateViewHolder hands this exact view back as the header
     * row, so a null fails here at construction. The list is kept by reference, so later changes
     * to it show up on the next count or bind.
     */
    public XxylAdapter(View header,List<XxylValue> ls) {
            if (header == null) {
                throw new IllegalArgumentException("header may not be null");
            }
            this.header = header;
            list_value = ls;

    }

    /**
     * Only position 0 counts as the header; with three list items, positions 1 to 3 are rows.
     */
    public boolean isHeader(int position) {
        return position == 0;
    }

    @Override
    public int getItemViewType(int position) {
        return isHeader(position) ? ITEM_VIEW_TYPE_HEADER : ITEM_VIEW_TYPE_ITEM;
    }

    /**
     * 创建ViewHolder
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every header holder wraps the one header instance passed to the constructor, so no
        // layout is inflated for it.
        if (viewType == ITEM_VIEW_TYPE_HEADER) {
                return new MyViewHolder(header);
        } else {

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_xiuxian_yule, parent, false);
            MyViewHolder holder = new MyViewHolder(view);
            return holder;

        }
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        if (isHeader(position)) {
            return;
        }
    }
        @Override
    public int getItemCount() {
        // The extra one is the header, so an empty list still gives a count of 1 and shows only
        // the header.
        return list_value.size()+1;
    }

        /**
         * Looks up the row's child views once per created holder; for the header view,
         * findViewById returns null for any id the header does not contain.
         */
        class MyViewHolder extends RecyclerView.ViewHolder {
        TextView shopname;
        TextView pingfen;
        TextView tongzhi;
        TextView danjia;
        TextView juli;
        ImageView lijian;
        ImageView tupian;
        MyViewHolder(View itemView) {
            super(itemView);
            shopname = (TextView) itemView.findViewById(R.id.tv_shopname);
            pingfen = (TextView) itemView.findViewById(R.id.shop_pingfen);
            tongzhi = (TextView) itemView.findViewById(R.id.tv_tongzhi);
            danjia = (TextView) itemView.findViewById(R.id.tv_danjia);
            juli = (TextView) itemView.findViewById(R.id.tv_juli);
            lijian = (ImageView) itemView.findViewById(R.id.img_lijian);
            tupian = (ImageView) itemView.findViewById(R.id.iv_shoptu);
        }

    }
}
