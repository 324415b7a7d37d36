/*
 * Shows a screen whose whole content comes from one layout resource; it keeps no state and handles
 * no input.
 */
package com.alvidex.tt.activity.zhifu;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.alvidex.tt.R;

public class TiJiaoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ti_jiao);
    }
}
