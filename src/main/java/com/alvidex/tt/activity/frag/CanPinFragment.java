/*
 * Supplies frag_canpin as the layout the inherited onCreateView inflates.
 */
package com.alvidex.tt.activity.frag;

import com.alvidex.tt.R;

/**
 * 菜品
 */
public class CanPinFragment extends ContentFragment {
    @Override
    int layout() {
        return R.layout.frag_canpin;
    }
}
