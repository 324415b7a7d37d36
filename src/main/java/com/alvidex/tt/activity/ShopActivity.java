/*
 * Shows a CanPinFragment in the fl_container slot of activity_shop. It does this once in onCreate
 * and again each time opencanyin runs. Each call starts a fresh transaction and replaces whatever
 * fragment is in the container with a new instance.
 */
package com.alvidex.tt.activity;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.alvidex.tt.R;
import com.alvidex.tt.activity.frag.CanPinFragment;

public class ShopActivity extends AppCompatActivity {

    /**
     * Both fields are fetched again before each use, so they only hold the most recent manager and
     * transaction.
     */
    FragmentManager fm;
    FragmentTransaction ft;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop);
        fm=getFragmentManager();
        ft=fm.beginTransaction();
        CanPinFragment fragment=new CanPinFragment();
        ft.replace(R.id.fl_container,fragment);
        ft.commit();
    }
    /**
     * The View parameter is the signature Android needs for an onClick handler declared in XML.
     * The view itself is ignored.
     */
    public void opencanyin(View view){
        fm=getFragmentManager();
        ft=fm.beginTransaction();
        CanPinFragment fragment=new CanPinFragment();
        ft.replace(R.id.fl_container,fragment);
        ft.commit();

    }

}
