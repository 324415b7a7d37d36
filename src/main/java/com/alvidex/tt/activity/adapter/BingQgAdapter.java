/*
 * Uses the base list adapter unchanged, except that every row inflates item_bgqg with no data
 * bound.
 */
package com.alvidex.tt.activity.adapter;

import android.content.Context;

import com.alvidex.tt.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 优惠券列表
 */
public class BingQgAdapter extends ShangjiaxqzhpjAdapter {
    public BingQgAdapter(Context context, ArrayList<HashMap<String, String>> list) {
        super(context, list, R.layout.item_bgqg);
    }
}
