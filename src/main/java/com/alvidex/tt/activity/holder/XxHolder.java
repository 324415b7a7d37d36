/*
 * RecyclerView holder that keeps only the item view. Its nested ViewHolder calls ButterKnife.bind
 * on whatever view it is constructed with.
 */
package com.alvidex.tt.activity.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

public class XxHolder extends RecyclerView.ViewHolder {

    static class ViewHolder{

        ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }
    public XxHolder(View itemView) {
        super(itemView);
    }

}
