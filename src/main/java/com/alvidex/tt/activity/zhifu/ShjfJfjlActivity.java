/*
 * Shows a screen built only from one layout resource, with no further setup, listeners or state.
 */
package com.alvidex.tt.activity.zhifu;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.alvidex.tt.R;

public class ShjfJfjlActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shjf_jfjl);

    }
}
