/*
 * Supplies frag_sc_bj as the layout the inherited onCreateView inflates.
 */
package com.alvidex.tt.activity.frag;

import com.alvidex.tt.R;

/**
 * 编辑收藏
 */
public class SoucBjFragment extends ContentFragment {
    @Override
    int layout() {
        return R.layout.frag_sc_bj;
    }
}
