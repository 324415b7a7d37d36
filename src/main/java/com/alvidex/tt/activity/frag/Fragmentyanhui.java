/*
 * Supplies qbfl_frag_yanhui as the layout the inherited onCreateView inflates.
 */
package com.alvidex.tt.activity.frag;

import com.alvidex.tt.R;

/**
 * 宴会
 */
public class Fragmentyanhui extends ContentFragment {
    @Override
    int layout() {
        return R.layout.qbfl_frag_yanhui;
    }
}
