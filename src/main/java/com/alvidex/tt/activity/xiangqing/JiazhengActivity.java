/*
 * Displays the layout R.layout.activity_jiazheng2 and does nothing more: no views are looked up
 * and no data is attached.
 */
package com.alvidex.tt.activity.xiangqing;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.alvidex.tt.R;

public class JiazhengActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jiazheng2);
    }
}
