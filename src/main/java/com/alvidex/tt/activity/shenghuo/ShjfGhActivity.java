/*
 * Displays the activity_shjfshui layout on create; the class sets up no views, data or listeners
 * of its own.
 */
package com.alvidex.tt.activity.shenghuo;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.alvidex.tt.R;

public class ShjfGhActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shjfshui);
    }
}
