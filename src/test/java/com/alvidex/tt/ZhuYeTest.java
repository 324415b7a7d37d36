package com.alvidex.tt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvidex.tt.activity.AllclassifyActivity;
import com.alvidex.tt.activity.BenDiGouWuActivity;
import com.alvidex.tt.activity.BinGActivity;
import com.alvidex.tt.activity.ChaoshiActivity;
import com.alvidex.tt.activity.CktgjActivity;
import com.alvidex.tt.activity.HunQingActivity;
import com.alvidex.tt.activity.JiaZhengActivity;
import com.alvidex.tt.activity.LvyActivity;
import com.alvidex.tt.activity.MeiShiActivity;
import com.alvidex.tt.activity.QicActivity;
import com.alvidex.tt.activity.SheYingActivity;
import com.alvidex.tt.activity.ShouYeActivity;
import com.alvidex.tt.activity.SouCActivity;
import com.alvidex.tt.activity.SouHdzActivity;
import com.alvidex.tt.activity.TouPActivity;
import com.alvidex.tt.activity.TpJmActivity;
import com.alvidex.tt.activity.WodeActivity;
import com.alvidex.tt.activity.XiuxianyuleActivity;
import com.alvidex.tt.activity.XuexiActivity;
import com.alvidex.tt.activity.YanhuifwActivity;

import main.ZhuYeTabHostActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The tab host, the home page's entries and dialogs, and the "Mine" tab. */
@RunWith(RobolectricTestRunner.class)
public class ZhuYeTest {

    static int icon(ZhuYeTabHostActivity tabs, int id) {
        return shadowOf(((ImageView) tabs.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    static void assertIcons(ZhuYeTabHostActivity tabs, int one, int two, int three) {
        assertEquals(one, icon(tabs, R.id.tupian_1));
        assertEquals(two, icon(tabs, R.id.tupian_2));
        assertEquals(three, icon(tabs, R.id.tupian_3));
    }

    @Test
    public void tabClicksSwitchTabAndIcons() {
        ZhuYeTabHostActivity tabs = Robolectric.setupActivity(ZhuYeTabHostActivity.class);
        assertIcons(tabs, R.mipmap.shouye_lan, R.mipmap.shangjia_hui, R.mipmap.wode_hui);
        tabs.findViewById(R.id.rl_02).performClick();
        assertEquals("stock", tabs.getTabHost().getCurrentTabTag());
        assertIcons(tabs, R.mipmap.shouye_hui, R.mipmap.shangjia_lan, R.mipmap.wode_hui);
        tabs.findViewById(R.id.rl_03).performClick();
        assertEquals("nventory", tabs.getTabHost().getCurrentTabTag());
        assertIcons(tabs, R.mipmap.shouye_hui, R.mipmap.shangjia_hui, R.mipmap.wode_lan);
        tabs.findViewById(R.id.rl_01).performClick();
        assertEquals("record", tabs.getTabHost().getCurrentTabTag());
        assertIcons(tabs, R.mipmap.shouye_lan, R.mipmap.shangjia_hui, R.mipmap.wode_hui);
    }

    @Test
    public void homeEntriesOpenTheirScreens() {
        ShouYeActivity shouye = Robolectric.setupActivity(ShouYeActivity.class);
        Object[][] entries = {
            {R.id.openchaoshi, ChaoshiActivity.class}, {R.id.openbinguan, BinGActivity.class},
            {R.id.openmeishi, MeiShiActivity.class}, {R.id.openxiuxian, XiuxianyuleActivity.class},
            {R.id.openqbfl, AllclassifyActivity.class}, {R.id.openhunqing, HunQingActivity.class},
            {R.id.openxuexi, XuexiActivity.class}, {R.id.opensheying, SheYingActivity.class},
            {R.id.openyanhui, YanhuifwActivity.class}, {R.id.openjiazheng, JiaZhengActivity.class},
            {R.id.opengouwu, BenDiGouWuActivity.class}, {R.id.openqiche, QicActivity.class},
            {R.id.openlvyou, LvyActivity.class},
        };
        for (Object[] entry : entries) {
            assertEquals(((Class<?>) entry[1]).getName(), ZhangHaoTest.clickOpens(shouye, (Integer) entry[0]));
        }
    }

    @Test
    public void comingSoonEntriesShowTheDialog() {
        ShouYeActivity shouye = Robolectric.setupActivity(ShouYeActivity.class);
        int[] soon = {R.id.opendianying, R.id.openwaimai, R.id.openpinche, R.id.openjiaofei,
            R.id.openzhaopin, R.id.openershou, R.id.openguanggao};
        for (int id : soon) {
            shouye.findViewById(id).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            TextView title = (TextView) dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle);
            assertEquals("敬请期待", title.getText().toString());
            dialog.dismiss();
        }
        assertEquals(null, shadowOf(shouye).getNextStartedActivity());
    }

    @Test
    public void votingDialogOpensBothVotes() {
        ShouYeActivity shouye = Robolectric.setupActivity(ShouYeActivity.class);
        shouye.findViewById(R.id.jrtp).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(TpJmActivity.class.getName(), shadowOf(shouye).getNextStartedActivity().getComponent().getClassName());
        shouye.findViewById(R.id.jrtp).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(TouPActivity.class.getName(), shadowOf(shouye).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void mineOpensCouponsFavouritesAndAddresses() {
        WodeActivity wode = Robolectric.setupActivity(WodeActivity.class);
        assertEquals(CktgjActivity.class.getName(), ZhangHaoTest.clickOpens(wode, R.id.opentuangouquan));
        assertEquals(SouCActivity.class.getName(), ZhangHaoTest.clickOpens(wode, R.id.openshoucang));
        assertEquals(SouHdzActivity.class.getName(), ZhangHaoTest.clickOpens(wode, R.id.opendizhi));
    }
}
