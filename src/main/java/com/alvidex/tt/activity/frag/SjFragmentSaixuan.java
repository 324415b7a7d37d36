/*
 * Fragment whose view is just the inflated qbfl_frag_sheying layout, with no data, adapter or
 * listeners attached.
 */
package com.alvidex.tt.activity.frag;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alvidex.tt.R;

public class SjFragmentSaixuan extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.qbfl_frag_sheying, container, false);
        return view;
    }
}
