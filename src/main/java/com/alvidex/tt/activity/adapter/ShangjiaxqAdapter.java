/*
 * An ArrayAdapter that shows SjxqValue group-buy items in item_thtc rows, with name, price,
 * description and an image. Tapping the row's sjxq_qj container opens PayDemoActivity with the
 * item's name, price and id as the extras tgjname, tgjje and tgjid. The stored context is the one
 * used to start that activity.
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
import com.alvidex.tt.activity.value.SjxqValue;

import demo.PayDemoActivity;

import java.util.List;

import utils.ImageJZ;

public class ShangjiaxqAdapter extends ArrayAdapter<SjxqValue> {


    Context context;
    public ShangjiaxqAdapter(Context context, int resource, List<SjxqValue> objects) {
        super(context, resource, objects);
        this.context = context;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        if (convertView == null) {

            view = LayoutInflater.from(getContext()).inflate(R.layout.item_thtc, null);
        } else {
            view = convertView;
        }
       // This is final so the click listener can capture it; the listener is replaced on every
       // bind, so a recycled row always pays for its current item.
       final SjxqValue tgjValue = getItem(position);

        TextView shopname = (TextView) view.findViewById(R.id.shop_name);
        TextView shopjiage = (TextView) view.findViewById(R.id.shop_jiage);
        TextView shopxq = (TextView) view.findViewById(R.id.shop_tcsm);
        ImageView shoptu = (ImageView) view.findViewById(R.id.shop_tu);
        shopname.setText(tgjValue.getTuangouName()+"");
        // A price of 25 displays as "￥：25".
        shopjiage.setText("￥："+tgjValue.getTuangouTejia()+"");
        shopxq.setText(tgjValue.getTuangouShuoming()+"");
        // The image path is appended directly to the base address, and a new load starts per bind.
        new ImageJZ(shoptu).execute(System.getProperty("shangcheng.url", "http://203.0.113.10:8080/shangcheng") + tgjValue.getTuangouTouxiang());

        RelativeLayout rel = (RelativeLayout) view.findViewById(R.id.sjxq_qj);
        rel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PayDemoActivity.class);
                intent.putExtra("tgjname", tgjValue.getTuangouName());
                // The extras keep whatever types the getters return, so the receiving activity
                // must read them with the matching getter.
                intent.putExtra("tgjje", tgjValue.getTuangouTejia());
                intent.putExtra("tgjid", tgjValue.getTuangoujuanId());

                context.startActivity(intent);

            }
        });
        return view;
    }
  }
