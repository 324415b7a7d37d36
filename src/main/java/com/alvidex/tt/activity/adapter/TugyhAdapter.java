/*
 * Uses the base list adapter unchanged, except that every row inflates item_tgyh with no data
 * bound.
 */
package com.alvidex.tt.activity.adapter;

import android.content.Context;

import com.alvidex.tt.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 团购优惠列表
 */
public class TugyhAdapter extends ShangjiaxqzhpjAdapter {
    public TugyhAdapter(Context context, ArrayList<HashMap<String, String>> list) {
        super(context, list, R.layout.item_tgyh);
    }
}
