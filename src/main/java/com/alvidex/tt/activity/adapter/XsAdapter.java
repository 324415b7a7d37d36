/*
 * Reuses MeiShiAdapter's row building and only adds a click on the meishi_ztbj area, which opens
 * XsActivity for the row's merchant.
 */
package com.alvidex.tt.activity.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.alvidex.tt.R;
import com.alvidex.tt.activity.XsActivity;
import com.alvidex.tt.activity.value.MeiShiValue;

import java.util.List;

/**
 * 与 MeiShiAdapter 一样的行，点击打开带简介的商家详情 XsActivity
 */
public class XsAdapter extends MeiShiAdapter {

    public XsAdapter(Context context, int resource, List<MeiShiValue> objects) {
        super(context, resource, objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The parent fills the row, recycled or new, before the click is attached.
        View view = super.getView(position, convertView, parent);
        final MeiShiValue tgjValue = getItem(position);
        // The listener is set again on every bind, so a recycled row opens the item it now shows
        // rather than the one it was built for.
        view.findViewById(R.id.meishi_ztbj).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //商家详情
                Intent intent = new Intent(context, XsActivity.class);
                // The row's meishiId travels as the "shangjiaId" extra.
                intent.putExtra("shangjiaId", tgjValue.getMeishiId());
                context.startActivity(intent);
            }
        });
        return view;
    }
}
