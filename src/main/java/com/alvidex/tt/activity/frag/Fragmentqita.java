/*
 * Supplies qbfl_frag_qita as the layout the inherited onCreateView inflates.
 */
package com.alvidex.tt.activity.frag;

import com.alvidex.tt.R;

/**
 * 其他
 */
public class Fragmentqita extends ContentFragment {
    @Override
    int layout() {
        return R.layout.qbfl_frag_qita;
    }
}
