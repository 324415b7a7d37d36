/*
 * Supplies qbfl_frag_shenghuo as the layout the inherited onCreateView inflates.
 */
package com.alvidex.tt.activity.frag;

import com.alvidex.tt.R;

/**
 * 生活服务
 */
public class Fragmentshenghuo extends ContentFragment {
    @Override
    int layout() {
        return R.layout.qbfl_frag_shenghuo;
    }
}
