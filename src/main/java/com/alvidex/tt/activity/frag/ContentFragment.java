/*
 * Inflates a layout chosen by layout(). Subclasses override only that hook, and this class alone
 * shows frag_content.
 */
package com.alvidex.tt.activity.frag;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alvidex.tt.R;

/**
 * 默认的 Fragment；各分类的 Fragment 只换成自己的布局。
 */
public class ContentFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(layout(), container, false);
    }

    /**
     * Package-private, so only fragments in this package can replace the layout.
     */
    int layout() {
        return R.layout.frag_content;
    }
}
