/*
 * Shows the user's own page, whose three handlers each open a screen without extras: the coupon
 * list, the favourites and the delivery addresses. Each handler takes the clicked View as its only
 * parameter, the form a layout's onClick attribute needs.
 */
package com.alvidex.tt.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.alvidex.tt.R;

/**
 * 我的
 */
public class WodeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wode);
    }

    //我的团购券
    public void opentuangouquan(View view){
        Intent intent=new Intent(this,CktgjActivity.class);
        startActivity(intent);
    }
    //我的收藏
    public void openshoucang(View view){
        Intent intent=new Intent(this,SouCActivity.class);
        startActivity(intent);
    }
    //收货地址
    public void opendizhi(View view){
        Intent intent=new Intent(this,SouHdzActivity.class);
        startActivity(intent);
    }
}
