/*
 * Switches the content area R.id.id_content between fragments using three buttons. ContentFragment
 * is shown first. The tuangou, dianpu and bianji buttons then replace it with SoucTuanggFragment,
 * SoucDianPuFragment or SoucBjFragment. Each click builds a new fragment instance in a new
 * transaction, so a fragment's state is not kept when the user switches away and back. The
 * platform FragmentManager from getFragmentManager is used, so every fragment placed here must
 * extend android.app.Fragment.
 */
package com.alvidex.tt.activity;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.alvidex.tt.R;
import com.alvidex.tt.activity.frag.ContentFragment;
import com.alvidex.tt.activity.frag.SoucBjFragment;
import com.alvidex.tt.activity.frag.SoucDianPuFragment;
import com.alvidex.tt.activity.frag.SoucTuanggFragment;

public class SouCActivity extends AppCompatActivity implements View.OnClickListener{
    private Button dianpu, tuangou, bianji;
    private ContentFragment mWeixin;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sou_c);
        intDate();
    }
    /**
     * Must run after setContentView, since the buttons are looked up by id. The click listeners
     * are attached before the default fragment is shown.
     */
    public void intDate() {
        dianpu = (Button) findViewById(R.id.dpbtn);
        tuangou = (Button) findViewById(R.id.tgbtn);
        bianji = (Button) findViewById(R.id.bjbtn);
        dianpu.setOnClickListener(this);
        tuangou.setOnClickListener(this);
        bianji.setOnClickListener(this);
        setDefaultFragment();
    }
    private void setDefaultFragment() {
        FragmentManager fm = getFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        mWeixin = new ContentFragment();
        // replace removes whatever fragment already sits in the container before adding this one.
        transaction.replace(R.id.id_content, mWeixin);
        transaction.commit();
    }
    @Override
    public void onClick(View v) {
        FragmentManager fm = getFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // Only the three buttons registered in intDate send clicks here, so each click reaches one
        // of the cases and commits its transaction.
        switch (v.getId()) {
            case R.id.tgbtn:
                if (mWeixin == null) {
                    mWeixin = new ContentFragment();
                }
                SoucTuanggFragment soucTuanggFragment=new SoucTuanggFragment();
                // There is no addToBackStack call, so Back leaves the activity instead of
                // returning to the previous fragment.
                transaction.replace(R.id.id_content, soucTuanggFragment).commit();
                break;
            case R.id.dpbtn:
                if (mWeixin == null) {
                    mWeixin = new ContentFragment();
                }
                SoucDianPuFragment soucDianPuFragment=new SoucDianPuFragment();
                transaction.replace(R.id.id_content, soucDianPuFragment).commit();
                break;
            case R.id.bjbtn:
                if (mWeixin == null) {
                    mWeixin = new ContentFragment();
                }
                SoucBjFragment soucBjFragment=new SoucBjFragment();
                transaction.replace(R.id.id_content, soucBjFragment).commit();
                break;
        }
    }
}
