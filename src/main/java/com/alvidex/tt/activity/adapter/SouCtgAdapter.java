/*
 * Uses the base list adapter unchanged, except that every row inflates item_sctg with no data
 * bound.
 */
package com.alvidex.tt.activity.adapter;

import android.content.Context;

import com.alvidex.tt.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 收藏的团购列表
 */
public class SouCtgAdapter extends ShangjiaxqzhpjAdapter {
    public SouCtgAdapter(Context context, ArrayList<HashMap<String, String>> list) {
        super(context, list, R.layout.item_sctg);
    }
}
