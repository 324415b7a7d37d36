/*
 * A BaseAdapter for item_msa_list rows, each with two tappable sections, tehui and daijinquan,
 * that expand their own panels, duomaomao1 and duomaomao2. Two fields record the position whose
 * panel is open, with -1 meaning none, so at most one row at a time shows each panel. The two
 * panels are independent: row 1 can have tehui open while row 4 has daijinquan open. Clicks update
 * a field and call notifyDataSetChanged, and getView rebuilds each row's panel visibility from the
 * fields.
 */
package com.alvidex.tt.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.alvidex.tt.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 美食页面的展开的列表
 */
public class MeisaExpandAdapter extends BaseAdapter {
    private  ArrayList<HashMap<String, String>> list;
    private Context context;
    /**
     * A value of -1 can never equal a real position, which runs from 0 to getCount() - 1, so it
     * stands for no open row.
     */
    private int currentTehui = -1;// 用来记录当前展开的 Item 的 position
    private int currentDaijinquan = -1;// 用来记录当前展开的 Item 的 position

    public MeisaExpandAdapter(Context context, ArrayList<HashMap<String, String>> list) {
        super();
        this.context = context;
        this.list=list;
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
        // The position serves as the id, so ids move when rows are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // The child lookups happen only when a new row is inflated; they are stored in the row's
        // tag and read back when the row is recycled.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_msa_list, parent, false);
            holder = new ViewHolder();
            holder.tehui = (LinearLayout) convertView.findViewById(R.id.tehui);
            holder.daijinquan = (LinearLayout) convertView.findViewById(R.id.daijinquan);
            holder.duomaomao1 = (LinearLayout) convertView.findViewById(R.id.duomaomao1);
            holder.duomaomao2 = (LinearLayout) convertView.findViewById(R.id.duomaomao2);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();

        }
        HashMap<String, String> map=list.get(position);
        // Positions are written on every bind because a recycled row moves to a new position; the
        // listeners read this tag rather than capture position.
        holder.tehui.setTag(position);
        holder.daijinquan.setTag(position);

        //-------------------判断控件展开
        if(currentDaijinquan == position){
            holder.duomaomao2.setVisibility(View.VISIBLE);
        }
        else{
            holder.duomaomao2.setVisibility(View.GONE);
        }
        if(currentTehui == position){
            holder.duomaomao1.setVisibility(View.VISIBLE);
        }
        else{
            holder.duomaomao1.setVisibility(View.GONE);
        }

        // 特惠展开
        holder.tehui.setOnClickListener(new  View.OnClickListener(){
            @Override
            public void onClick(View view){
                // 0 is only the fallback for a missing tag; getView always sets the tag before any
                // click can happen.
                int tag = 0;
                if (view.getTag() != null) {
                    tag = (int) view.getTag();
                }
                // 点击的还是以前点击的那一个
                if (tag == currentTehui) {
                    currentTehui = -1;
                } else {
                    currentTehui = tag;
                }
                // Every visible row is redrawn, so the previously open row collapses as well.
                notifyDataSetChanged();
            }
        });
        // 代金券展开
        holder.daijinquan.setOnClickListener(new  View.OnClickListener() {
            @Override
            public void onClick(View view){
                int tag = 0;
                if (view.getTag() != null) {
                    tag =(int) view.getTag();
                }
                // 点击的还是以前点击的那一个
                if (tag == currentDaijinquan) {
                    currentDaijinquan = -1;
                } else {
                    currentDaijinquan = tag;
                }
                notifyDataSetChanged();
            }
        });

        return convertView;
    }
    /**
     * The instance is stored as the row's tag; it holds the looked-up sections so binding avoids
     * repeated findViewById calls.
     */
    private static class ViewHolder{
        private LinearLayout msazhu;
        private LinearLayout duomaomao1;
        private LinearLayout duomaomao2;
        private LinearLayout tehui;
        private LinearLayout daijinquan;
        private LinearLayout gogogo;

    }

}
