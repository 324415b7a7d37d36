/*
 * A RecyclerView adapter with one row per ShangJiaValue, inflated from item_shop_detail.
 * MyViewHolder looks up the child views once per created row. onBindViewHolder then writes the
 * name, rating and notice of the element at the same position into those cached views.
 */
package com.alvidex.tt.activity.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvidex.tt.R;
import com.alvidex.tt.activity.value.ShangJiaValue;

import java.util.List;

/**
 * 美食适配器
 */
public class MeiShieAdapter extends RecyclerView.Adapter<MeiShieAdapter.MyViewHolder> {
    public List<ShangJiaValue> list_value; //数据源

    public MeiShieAdapter(List<ShangJiaValue> ls){
        super();
        list_value =ls;
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed so the row's layout params resolve against it, while attachToRoot
        // is false because RecyclerView attaches rows itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_detail,parent,false);
        MyViewHolder viewholder = new MyViewHolder(view);
        return viewholder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Position maps straight to the list index, with no header offset, so positions run from 0
        // to size - 1.
        ShangJiaValue value = list_value.get(position);

        //商家名

        holder.shopname.setText(value.getShangjiaName());
        //评分
        holder.pingfen.setText(value.getShangjiaPingfen());
        //通知
        holder.tongzhi.setText(value.getShangjiaTongzhi());
    }

    @Override
    public int getItemCount() {
        // list_value is public and held by reference, so outside changes to it need a notify call
        // before the list shows them.
        return list_value.size();
    }
    /**
     * Caches the four lookups so binding a recycled row does not call findViewById again.
     */
    class MyViewHolder extends RecyclerView.ViewHolder{ //四个控件名
        TextView shopname;
        TextView pingfen;
        TextView tongzhi;
        ImageView tupian;
        public MyViewHolder(View itemView) {
            super(itemView);
            shopname =(TextView)itemView.findViewById(R.id.tv_shopname);
            pingfen =(TextView)itemView.findViewById(R.id.shop_pingfen);
            tongzhi =(TextView)itemView.findViewById(R.id.tv_tongzhi);

            tupian = (ImageView)itemView.findViewById(R.id.iv_shoptu);

        }
    }
}
