/*
 * Category screen whose ten buttons each swap a different fragment into the single container
 * R.id.id_content. onCreate hides the title bar, inflates classify_all and calls intdate. intdate
 * binds the buttons to this activity as their one click listener and then shows a ContentFragment
 * as the default. onClick begins a framework fragment transaction, picks a fragment by the clicked
 * view id, creates it anew and replaces the container content with it. fanhui closes the activity.
 */
package com.alvidex.tt.activity;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.alvidex.tt.R;
import com.alvidex.tt.activity.frag.ContentFragment;
import com.alvidex.tt.activity.frag.Fragmentbingaun;
import com.alvidex.tt.activity.frag.Fragmentgouwu;
import com.alvidex.tt.activity.frag.Fragmentmeishi;
import com.alvidex.tt.activity.frag.Fragmentqita;
import com.alvidex.tt.activity.frag.Fragmentshenghuo;
import com.alvidex.tt.activity.frag.Fragmentsheying;
import com.alvidex.tt.activity.frag.Fragmentxiuxian;
import com.alvidex.tt.activity.frag.Fragmentxuexi;
import com.alvidex.tt.activity.frag.Fragmentyanhui;
import com.alvidex.tt.activity.frag.Fragmentzhoubian;

public class AllclassifyActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Each fragment field is overwritten with a new instance on every click of its button, and no
     * earlier instance is reused, so a fragment's state is lost when its button is tapped again.
     */
    private Fragmentmeishi fragmentmeishi;
    private Fragmentsheying fragmentsheying;
    private Fragmentgouwu fragmentgouwu;
    private Fragmentyanhui fragmentyanhui;
    private Fragmentzhoubian fragmentzhoubian;
    private Fragmentxiuxian fragmentxiuxian;
    private Fragmentbingaun fragmentbingaun;
    private Fragmentxuexi fragmentxuexi;
    private Fragmentshenghuo fragmentshenghuo;
    private Fragmentqita fragmentqita;
    /**
     * Filled only in intdate; these are null before onCreate has run it.
     */
    private Button meishi;
    private Button sheying;
    private Button gouwu;
    private Button yanhui;
    private Button zhoubianyou;
    private Button yule;
    private Button jiudian;
    private Button xuexi;
    private Button fuwu;
    private Button qita;
    private ContentFragment mWeixin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because Android rejects a window feature requested after
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.classify_all);
        // Has to follow setContentView, because findViewById searches the layout just set; before
        // it every lookup gives null and setOnClickListener would throw.
        intdate();
    }

    public void intdate() {
        meishi = (Button) findViewById(R.id.meishi_tu);
        sheying = (Button) findViewById(R.id.sheying_tu);
        gouwu = (Button) findViewById(R.id.gouwu_tu);
        yanhui = (Button) findViewById(R.id.yanhui_tu);
        zhoubianyou = (Button) findViewById(R.id.zhoubianyou_tu);
        yule = (Button) findViewById(R.id.yule_tu);
        jiudian = (Button) findViewById(R.id.jiudian_tu);
        xuexi = (Button) findViewById(R.id.xuexi_tu);
        fuwu = (Button) findViewById(R.id.fuwu_tu);
        qita = (Button) findViewById(R.id.qita_tu);
        // One listener serves all ten buttons, and onClick tells them apart by view id, so every
        // id bound here needs a matching case there.
        meishi.setOnClickListener(this);
        sheying.setOnClickListener(this);
        gouwu.setOnClickListener(this);
        yanhui.setOnClickListener(this);
        zhoubianyou.setOnClickListener(this);
        yule.setOnClickListener(this);
        jiudian.setOnClickListener(this);
        xuexi.setOnClickListener(this);
        fuwu.setOnClickListener(this);
        qita.setOnClickListener(this);
        setDefaultFragment();
    }

    /**
     * 设置默认的Fragment
     */
    private void setDefaultFragment() {
        // Uses the framework getFragmentManager rather than the support one, so every fragment
        // placed in id_content must be an android.app.Fragment.
        FragmentManager fm = getFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        mWeixin = new ContentFragment();
        // replace removes whatever is in id_content and adds the new fragment; on first launch the
        // container is empty, so this just adds it.
        transaction.replace(R.id.id_content, mWeixin);
        // commit schedules the change on the main thread, so the fragment is attached after this
        // method returns, not during it.
        transaction.commit();
    }

    /**
     * A transaction is begun on every click, but only a matching case commits it; for an id with
     * no case the default branch leaves it uncommitted and the screen stays as it was.
     */
    public void onClick(View view) {
        FragmentManager fm = getFragmentManager();
        // 开启Fragment事务
        FragmentTransaction transaction = fm.beginTransaction();
        switch (view.getId()) {
            case R.id.meishi_tu:
                if (mWeixin == null) {
                    mWeixin = new ContentFragment();
                }
                // Example: tapping meishi_tu twice creates two Fragmentmeishi instances, and the
                // second replaces the first in the container.
                fragmentmeishi = new Fragmentmeishi();
                transaction.replace(R.id.id_content, fragmentmeishi).commit();
                break;
            case R.id.sheying_tu:
                if (mWeixin == null) {
                    mWeixin = new ContentFragment();
                }
                fragmentsheying = new Fragmentsheying();
                transaction.replace(R.id.id_content, fragmentsheying).commit();
                break;
            case R.id.gouwu_tu:
                if (mWeixin == null) {
                    mWeixin = new ContentFragment();
                }
                fragmentgouwu = new Fragmentgouwu();
                transaction.replace(R.id.id_content, fragmentgouwu).commit();
                break;
            case R.id.yanhui_tu:
                if (mWeixin == null) {
                    mWeixin = new ContentFragment();
                }
                fragmentyanhui = new Fragmentyanhui();
                transaction.replace(R.id.id_content, fragmentyanhui).commit();
                break;
            case R.id.zhoubianyou_tu:
                if (mWeixin == null) {
                    mWeixin = new ContentFragment();
                }
                fragmentzhoubian = new Fragmentzhoubian();
                transaction.replace(R.id.id_content, fragmentzhoubian).commit();
                break;
            case R.id.yule_tu:
                if (mWeixin == null) {
                    mWeixin = new ContentFragment();
                }
                fragmentxiuxian = new Fragmentxiuxian();
                transaction.replace(R.id.id_content, fragmentxiuxian).commit();
                break;
            case R.id.jiudian_tu:
                if (mWeixin == null) {
                    mWeixin = new ContentFragment();
                }
                fragmentbingaun = new Fragmentbingaun();
                transaction.replace(R.id.id_content, fragmentbingaun).commit();
                break;
            case R.id.xuexi_tu:
                if (mWeixin == null) {
                    mWeixin = new ContentFragment();
                }
                fragmentxuexi = new Fragmentxuexi();
                transaction.replace(R.id.id_content, fragmentxuexi).commit();
                break;
            case R.id.fuwu_tu:
                if (mWeixin == null) {
                    mWeixin = new ContentFragment();
                }
                fragmentshenghuo = new Fragmentshenghuo();
                transaction.replace(R.id.id_content, fragmentshenghuo).commit();
                break;
            case R.id.qita_tu:
                if (mWeixin == null) {
                    mWeixin = new ContentFragment();
                }
                fragmentqita = new Fragmentqita();
                transaction.replace(R.id.id_content, fragmentqita).commit();
                break;
            default:
                break;
        }

    }
    /**
     * Public with a single View parameter, which is the signature a layout onClick attribute
     * needs; finish closes this screen.
     */
    public void fanhui(View view){
        finish();
    }
}
