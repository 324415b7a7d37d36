/*
 * Shows the discount-checkout layout; the click handler yhmd does nothing.
 */
package com.alvidex.tt.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.alvidex.tt.R;

public class YouHuiMaiDanActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_you_hui_mai_dan);
    }

    public void yhmd(View view){}

}
