/*
 * Supplies qbfl_frag_xuexi as the layout the inherited onCreateView inflates.
 */
package com.alvidex.tt.activity.frag;

import com.alvidex.tt.R;

/**
 * 学习
 */
public class Fragmentxuexi extends ContentFragment {
    @Override
    int layout() {
        return R.layout.qbfl_frag_xuexi;
    }
}
