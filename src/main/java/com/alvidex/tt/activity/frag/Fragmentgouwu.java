/*
 * Supplies qbfl_frag_gouwu as the layout the inherited onCreateView inflates.
 */
package com.alvidex.tt.activity.frag;

import com.alvidex.tt.R;

/**
 * 购物
 */
public class Fragmentgouwu extends ContentFragment {
    @Override
    int layout() {
        return R.layout.qbfl_frag_gouwu;
    }
}
