/*
 * Shows the layout activity_xiuxyla and nothing more; it looks up no views and loads no data.
 */
package com.alvidex.tt.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.alvidex.tt.R;

public class XiuxylaActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xiuxyla);
    }
}
