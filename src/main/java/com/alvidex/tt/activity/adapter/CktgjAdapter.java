/*
 * An ArrayAdapter that renders each CktgjValue as an item_dsy row. The row shows description,
 * code, price, merchant name and item name, plus a status label derived from the status code and
 * an image loaded by ImageJZ. getView reuses the recycled row when one is passed in and otherwise
 * inflates a new one. It then looks up the child views and refills them all for the item at that
 * position.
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
import com.alvidex.tt.activity.value.CktgjValue;

import java.util.List;

import utils.ImageJZ;

public class CktgjAdapter extends ArrayAdapter<CktgjValue> {

    public CktgjAdapter(Context context, int resource, List<CktgjValue> objects) {
        super(context, resource, objects);

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        // Inflating with a null parent means the root's layout_* attributes from the XML are not
        // applied to the row.
        if (convertView == null) {

            view = LayoutInflater.from(getContext()).inflate(R.layout.item_dsy, null);
        } else {
            view = convertView;
        }
        CktgjValue tgjValue = getItem(position);

        TextView cktgj_tcsl = (TextView) view.findViewById(R.id.cktgj_tcsl);
        TextView cktgj_tgjm = (TextView) view.findViewById(R.id.cktgj_tgjm);
        ImageView cktgj_tu = (ImageView) view.findViewById(R.id.cktgj_tu);
        TextView cktgj_tgjzt = (TextView) view.findViewById(R.id.cktgj_tgjzt);
        TextView cktgj_jg= (TextView) view.findViewById(R.id.cktgj_jg);
        TextView cktgj_sjmc= (TextView) view.findViewById(R.id.cktgj_sjmc);
        TextView cktgj_ljyc= (TextView) view.findViewById(R.id.cktgj_tcm);
        // Appending "" turns a null getter result into the text "null" instead of passing null to
        // setText.
        cktgj_tcsl.setText(tgjValue.getTuangouShuoming()+"");
        cktgj_tgjm.setText(tgjValue.getUsertuangoujuanYanzhengma()+"");
        cktgj_jg.setText(tgjValue.getTuangouTejia()+"");
        cktgj_sjmc.setText(tgjValue.getShangjiaName()+"");
        cktgj_ljyc.setText(tgjValue.getTuangouName()+"");
        // Only status "0" and "1" set the label; any other value leaves whatever text the layout
        // or the recycled row already held.
        if("0".equals(tgjValue.getUsertuangoujuanZhuangtai())){
            cktgj_tgjzt.setText("未消费");
        }else if ("1".equals(tgjValue.getUsertuangoujuanZhuangtai())){
            cktgj_tgjzt.setText("已消费");
        }

        // The image path is appended directly to the shangcheng.url system property, or to its
        // fixed fallback. A new ImageJZ task starts on every getView call, including calls for
        // recycled rows.
        new ImageJZ(cktgj_tu).execute(System.getProperty("shangcheng.url", "http://203.0.113.10:8080/shangcheng") + tgjValue.getTuangouTouxiang());
        return view;
    }
    }
