/*
 * Uses the base list adapter unchanged, except that every row inflates item_djq with no data bound
 * to it.
 */
package com.alvidex.tt.activity.adapter;

import android.content.Context;

import com.alvidex.tt.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 代金券列表
 */
public class ShangjiaxqdjqAdapter extends ShangjiaxqzhpjAdapter {
    public ShangjiaxqdjqAdapter(Context context, ArrayList<HashMap<String, String>> list) {
        super(context, list, R.layout.item_djq);
    }
}
