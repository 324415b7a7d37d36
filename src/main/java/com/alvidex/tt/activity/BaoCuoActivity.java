/*
 * Screen that only inflates the activity_bao_cuo layout; it has no fields, listeners or network
 * calls of its own.
 */
package com.alvidex.tt.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.alvidex.tt.R;

public class BaoCuoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bao_cuo);
    }
}
