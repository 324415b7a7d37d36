/*
 * Shows the activity_shou_suo layout and nothing else: it has no fields, data loading or handlers
 * of its own.
 */
package com.alvidex.tt.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.alvidex.tt.R;

public class ShouSuoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shou_suo);
    }
}
