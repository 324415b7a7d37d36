/*
 * Supplies qbfl_frag_meishi as the layout the inherited onCreateView inflates.
 */
package com.alvidex.tt.activity.frag;

import com.alvidex.tt.R;

/**
 * 美食
 */
public class Fragmentmeishi extends ContentFragment {
    @Override
    int layout() {
        return R.layout.qbfl_frag_meishi;
    }
}
