/*
 * Supplies qbfl_frag_bingaun as the layout the inherited onCreateView inflates.
 */
package com.alvidex.tt.activity.frag;

import com.alvidex.tt.R;

/**
 * 酒店
 */
public class Fragmentbingaun extends ContentFragment {
    @Override
    int layout() {
        return R.layout.qbfl_frag_bingaun;
    }
}
