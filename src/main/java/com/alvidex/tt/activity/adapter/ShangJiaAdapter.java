/*
 * An ArrayAdapter that renders ShangJiaValue items into item_shangjia rows: name, rating, notice
 * text and an image fetched by ImageJZ. getView reuses the recycled row when one is given,
 * otherwise inflates a new one, then rewrites every field for the item at that position. Rows have
 * no click handling.
 */
package com.alvidex.tt.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvidex.tt.R;
import com.alvidex.tt.activity.value.ShangJiaValue;

import java.util.List;

import utils.ImageJZ;

public class ShangJiaAdapter extends ArrayAdapter<ShangJiaValue> {

    private ShangJiaValue value;

    public ShangJiaAdapter(Context context, int resource,List<ShangJiaValue> objects) {
        super(context, resource, objects);
        
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        // Inflating with a null parent drops the root's layout_* attributes from the XML.
        if (convertView == null){
            //视图与layout绑定
            view = LayoutInflater.from(getContext()).inflate(R.layout.item_shangjia, null);
        }else{
            view = convertView;
        }
        //拿到集合中val
        ShangJiaValue tgjValue = getItem(position);
        //拿到控件
        TextView shangjiaName = (TextView) view.findViewById(R.id.shangjia_name);
        TextView shangjiaPingfen = (TextView) view.findViewById(R.id.shangjia_pingfen);
        ImageView shangjiaTouxiang = (ImageView) view.findViewById(R.id.shangjia_tu);
        TextView shangjiaTongzhi = (TextView) view.findViewById(R.id.shangjia_miaoshu);
        //设置
        shangjiaName.setText(tgjValue.getShangjiaName()+"");
        // Appending "" makes a null value display as "null" rather than passing null to setText.
        shangjiaPingfen.setText(tgjValue.getShangjiaPingfen()+"");
        shangjiaTongzhi.setText(tgjValue.getShangjiaTongzhi()+"");
        // The image path is appended directly to the shangcheng.url property, or to its fallback,
        // and a new ImageJZ load starts on every call.
        new ImageJZ(shangjiaTouxiang).execute(System.getProperty("shangcheng.url", "http://203.0.113.10:8080/shangcheng") + tgjValue.getShangjiaTouxiang());

        return view;

      }

}
