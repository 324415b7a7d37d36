/*
 * Backs a ListView with a list of string maps. The count follows the list, and every row is the
 * same inflated layout with no data bound, so the rows differ only in how many there are. The
 * public constructor uses item_zhpj, and subclasses pass their own layout through the protected
 * one.
 */
package com.alvidex.tt.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.alvidex.tt.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 商家详情的综合评价列表：每个 map 一行。其他行列表只换成自己的行布局。
 */
public class ShangjiaxqzhpjAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<HashMap<String, String>> list;
    private int layout;

    public ShangjiaxqzhpjAdapter(Context context, ArrayList<HashMap<String, String>> list) {
        this(context, list, R.layout.item_zhpj);
    }

    /**
     * Used by the row-list subclasses, which change only the layout id.
     */
    protected ShangjiaxqzhpjAdapter(Context context, ArrayList<HashMap<String, String>> list, int layout) {
        super();
        this.context = context;
        this.list = list;
        this.layout = layout;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so they are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is returned untouched, because nothing in it depends on the position.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(layout, parent, false);
        }
        return convertView;
    }
}
