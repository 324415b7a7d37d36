/*
 * An ArrayAdapter that shows MeiShiValue items in item_shangjia rows, with name, rating, notice
 * text and a remotely loaded image. Tapping the row's meishi_ztbj container opens SjxqActivity for
 * that item. The context given to the constructor is kept because the click listener uses it both
 * to build the Intent and to start the activity.
 */
package com.alvidex.tt.activity.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvidex.tt.R;
import com.alvidex.tt.activity.SjxqActivity;
import com.alvidex.tt.activity.value.MeiShiValue;

import java.util.List;

import utils.ImageJZ;

public class MeiShiAdapter extends ArrayAdapter<MeiShiValue> {

    Context context;
    public MeiShiAdapter(Context context, int resource, List<MeiShiValue> objects) {
        super(context, resource, objects);
        // Starting an activity from a context that is not an Activity, without the new-task flag,
        // throws, so this context is expected to be an Activity.
        this.context = context;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        // A recycled row is reused as is, and every view in it is rewritten below, so no stale
        // text remains.
        if (convertView == null) {

            view = LayoutInflater.from(getContext()).inflate(R.layout.item_shangjia, null);
        } else {
            view = convertView;
        }
        // This is final so the click listener can capture it; each bind installs a new listener,
        // replacing the one left from the row's earlier position.
        final MeiShiValue tgjValue = getItem(position);

        TextView shangjiaName = (TextView) view.findViewById(R.id.shangjia_name);
        TextView shangjiaPingfen = (TextView) view.findViewById(R.id.shangjia_pingfen);
        ImageView shangjiaTouxiang = (ImageView) view.findViewById(R.id.shangjia_tu);
        TextView shangjiaTongzhi = (TextView) view.findViewById(R.id.shangjia_miaoshu);

        shangjiaName.setText(tgjValue.getShangjiaName()+"");
        shangjiaPingfen.setText(tgjValue.getShangjiaPingfen()+"");
        shangjiaTongzhi.setText(tgjValue.getShangjiaTongzhi()+"");
        // The image path is appended directly to the base address, and a new load starts on every
        // bind.
        new ImageJZ(shangjiaTouxiang).execute(System.getProperty("shangcheng.url", "http://203.0.113.10:8080/shangcheng") + tgjValue.getShangjiaTouxiang());
        RelativeLayout rel = (RelativeLayout) view.findViewById(R.id.meishi_ztbj);
        rel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //商家详情
                Intent  intent = new Intent(context, SjxqActivity.class);
                // The extra is named shangjiaId but carries the value of getMeishiId.
                intent.putExtra("shangjiaId",tgjValue.getMeishiId());
                context.startActivity(intent);

            }
        });
        return view;

      }
    }
