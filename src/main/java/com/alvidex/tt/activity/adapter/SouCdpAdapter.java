/*
 * Uses the base list adapter unchanged, except that every row inflates item_scdp with no data
 * bound.
 */
package com.alvidex.tt.activity.adapter;

import android.content.Context;

import com.alvidex.tt.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 收藏的店铺列表
 */
public class SouCdpAdapter extends ShangjiaxqzhpjAdapter {
    public SouCdpAdapter(Context context, ArrayList<HashMap<String, String>> list) {
        super(context, list, R.layout.item_scdp);
    }
}
