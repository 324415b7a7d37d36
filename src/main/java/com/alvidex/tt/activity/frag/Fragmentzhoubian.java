/*
 * Supplies qbfl_frag_zhoubian as the layout the inherited onCreateView inflates.
 */
package com.alvidex.tt.activity.frag;

import com.alvidex.tt.R;

/**
 * 周边游
 */
public class Fragmentzhoubian extends ContentFragment {
    @Override
    int layout() {
        return R.layout.qbfl_frag_zhoubian;
    }
}
