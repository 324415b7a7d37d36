/*
 * Uses the base list adapter unchanged, except that every row inflates item_shdz with no data
 * bound.
 */
package com.alvidex.tt.activity.adapter;

import android.content.Context;

import com.alvidex.tt.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 收货地址列表
 */
public class SouhuodizhiAdapter extends ShangjiaxqzhpjAdapter {
    public SouhuodizhiAdapter(Context context, ArrayList<HashMap<String, String>> list) {
        super(context, list, R.layout.item_shdz);
    }
}
