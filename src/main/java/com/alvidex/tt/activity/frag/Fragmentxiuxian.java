/*
 * Supplies qbfl_frag_xiuxian as the layout the inherited onCreateView inflates.
 */
package com.alvidex.tt.activity.frag;

import com.alvidex.tt.R;

/**
 * 娱乐
 */
public class Fragmentxiuxian extends ContentFragment {
    @Override
    int layout() {
        return R.layout.qbfl_frag_xiuxian;
    }
}
