package com.alvidex.tt.activity;

import static com.alvidex.tt.activity.ZhangHaoFuWuTest.opened;
import static com.alvidex.tt.activity.ZhangHaoFuWuTest.toast;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alvidex.tt.LianWang;
import com.alvidex.tt.R;
import com.alvidex.tt.activity.adapter.TpjmAdapter;

import demo.PayDemoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import utils.FileUtils;
import utils.ImageJZ;

/** The screens that show the stand-in server's data, and voting. */
@RunWith(RobolectricTestRunner.class)
public class ShangJiaFuWuTest extends LianWang {
    Context context = RuntimeEnvironment.getApplication();

    static <T extends Activity> T open(Class<T> screen, String shangjiaId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("shangjiaId", shangjiaId);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static ListView rows(Activity activity, int list, int count) throws InterruptedException {
        ListView listView = (ListView) activity.findViewById(list);
        waitFor(() -> listView.getAdapter() != null && listView.getAdapter().getCount() == count
                && listView.getChildCount() > 0);
        return listView;
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static void loaded(ImageView image) throws InterruptedException {
        waitFor(() -> image.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void homePageShowsItsSectionsAndPictures() throws Exception {
        ShouYeActivity shouye = Robolectric.setupActivity(ShouYeActivity.class);
        waitFor(() -> !text(shouye.getWindow().getDecorView(), R.id.shouye_esspjg2).isEmpty());
        View screen = shouye.getWindow().getDecorView();
        assertEquals("城区新建三座公园", text(screen, R.id.shouye_ssxw1));
        assertEquals("面点王", text(screen, R.id.shouye_dpmc4));
        assertEquals("168", text(screen, R.id.shouye_jdjg3));
        assertEquals("3000-4000", text(screen, R.id.shouye_gsxz));
        assertEquals("二手书桌", text(screen, R.id.shouye_esspm2));
        loaded((ImageView) shouye.findViewById(R.id.shouye_essptp));
    }

    @Test
    public void merchantsTabListsEveryMerchant() throws Exception {
        ListView list = rows(Robolectric.setupActivity(ShangJiaActivity.class), R.id.recy_shangjia, 24);
        assertEquals("老街烧烤", text(list.getChildAt(0), R.id.shangjia_name));
        loaded((ImageView) list.getChildAt(0).findViewById(R.id.shangjia_tu));
    }

    @Test
    public void categoryListsShowTheirMerchantsAndOpenTheDetail() throws Exception {
        Object[][] lists = {
            {MeiShiActivity.class, R.id.meishilist, "老街烧烤"}, {BinGActivity.class, R.id.bglist, "如家快捷酒店"},
            {ChaoshiActivity.class, R.id.listchaoshi, "华联超市"}, {BenDiGouWuActivity.class, R.id.listbdgw, "步行街百货"},
            {HunQingActivity.class, R.id.listhunqing, "喜洋洋婚庆"}, {JiaZhengActivity.class, R.id.listjiazheng, "好帮手家政"},
            {LvyActivity.class, R.id.listtcly, "青山旅行社"}, {QicActivity.class, R.id.listqcfw, "车之家洗车"},
            {SheYingActivity.class, R.id.listsheying, "时光摄影"}, {XiuxianyuleActivity.class, R.id.xxyllist, "星光KTV"},
            {XuexiActivity.class, R.id.listsyxz, "启航教育"}, {YanhuifwActivity.class, R.id.listyanhui, "福满楼宴会厅"},
        };
        for (int i = 0; i < lists.length; i++) {
            Object[] list = lists[i];
            Activity activity = Robolectric.setupActivity((Class<? extends Activity>) list[0]);
            ListView listView = rows(activity, (Integer) list[1], 2);
            assertEquals(list[2], text(listView.getChildAt(0), R.id.shangjia_name));
            listView.getChildAt(1).performClick();
            Intent detail = shadowOf(activity).getNextStartedActivity();
            Class<?> expected = list[0] == JiaZhengActivity.class || list[0] == ChaoshiActivity.class
                    || list[0] == BenDiGouWuActivity.class ? XsActivity.class : SjxqActivity.class;
            assertEquals(expected.getName(), detail.getComponent().getClassName());
            assertEquals(String.valueOf(2 * i + 2), detail.getStringExtra("shangjiaId"));
        }
    }

    @Test
    public void merchantDetailShowsTheFirstCouponAndAllOfThem() throws Exception {
        SjxqActivity sjxq = open(SjxqActivity.class, "1");
        ListView first = rows(sjxq, R.id.thtc, 1);
        View screen = sjxq.getWindow().getDecorView();
        assertEquals("老街烧烤", text(screen, R.id.shangjia_name));
        assertEquals("4.8", text(screen, R.id.shangjia_pingfen));
        assertEquals("人民路11号", text(screen, R.id.shangjia_dizhi));
        assertEquals("09:00-21:00", text(screen, R.id.shangjia_shijian));
        assertEquals("老街烧烤双人套餐", text(first.getChildAt(0), R.id.shop_name));
        sjxq.findViewById(R.id.sjxq_ckqb).performClick();
        Intent all = shadowOf(sjxq).getNextStartedActivity();
        ChaKanQuanBuActivity quanbu = Robolectric.buildActivity(ChaKanQuanBuActivity.class, all).setup().get();
        ListView coupons = rows(quanbu, R.id.thtc, 3);
        assertEquals("老街烧烤单人体验", text(coupons.getChildAt(2), R.id.shop_name));
        assertEquals("￥：39", text(coupons.getChildAt(2), R.id.shop_jiage));
        coupons.getChildAt(2).performClick();
        Intent pay = shadowOf(quanbu).getNextStartedActivity();
        assertEquals(PayDemoActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("老街烧烤单人体验", pay.getStringExtra("tgjname"));
        assertEquals("39", pay.getStringExtra("tgjje"));
        assertEquals("3", pay.getStringExtra("tgjid"));
    }

    @Test
    public void detailWithIntroCallsOnlyWithThePermission() throws Exception {
        XsActivity xs = open(XsActivity.class, "12");
        waitFor(() -> !text(xs.getWindow().getDecorView(), R.id.xq_sjjj).isEmpty());
        assertEquals("安心月嫂，本地家政服务老字号，欢迎光临。", text(xs.getWindow().getDecorView(), R.id.xq_sjjj));
        xs.findViewById(R.id.bddh).performClick();
        assertEquals("权限已经被禁止", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(xs).getNextStartedActivity());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        xs.findViewById(R.id.bddh).performClick();
        Intent call = shadowOf(xs).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:0371-6000012", call.getData().toString());
    }

    @Test
    public void myCouponsShowTheirState() throws Exception {
        FileUtils.saveString2File(context, "1", "userId");
        ListView list = rows(Robolectric.setupActivity(CktgjActivity.class), R.id.cktgj, 2);
        assertEquals("老街烧烤", text(list.getChildAt(0), R.id.cktgj_sjmc));
        assertEquals("83920417", text(list.getChildAt(0), R.id.cktgj_tgjm));
        assertEquals("未消费", text(list.getChildAt(0), R.id.cktgj_tgjzt));
        assertEquals("已消费", text(list.getChildAt(1), R.id.cktgj_tgjzt));
    }

    static int background(View row, int button) {
        return shadowOf(((Button) row.findViewById(button)).getBackground()).getCreatedFromResId();
    }

    @Test
    public void programmeVoteCountsOncePerDay() throws Exception {
        FileUtils.saveString2File(context, "1", "userId");
        TpJmActivity tpjm = Robolectric.setupActivity(TpJmActivity.class);
        ListView list = rows(tpjm, R.id.tpjm, 3);
        assertEquals("票数：12", text(list.getChildAt(0), R.id.jmtp_ps));
        assertEquals(R.mipmap.jiemutoupiao_06, background(list.getChildAt(0), R.id.jmtp_tp));
        list.getChildAt(0).findViewById(R.id.jmtp_tp).performClick();
        toast("投票成功！");
        list.getChildAt(1).findViewById(R.id.jmtp_tp).performClick();
        assertEquals("您已经投过票了，请明日再投", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        ((TpjmAdapter) list.getAdapter()).toupiao("1", "2");
        Thread.sleep(300);
        ListView again = rows(Robolectric.setupActivity(TpJmActivity.class), R.id.tpjm, 3);
        assertEquals(0, ShadowToast.shownToastCount());
        assertEquals("票数：13", text(again.getChildAt(0), R.id.jmtp_ps));
        assertEquals("票数：8", text(again.getChildAt(1), R.id.jmtp_ps));
        assertEquals(R.mipmap.jiemutoupiao_hui, background(again.getChildAt(0), R.id.jmtp_tp));
    }

    @Test
    public void contestantVoteCountsOncePerDay() throws Exception {
        FileUtils.saveString2File(context, "1", "userId");
        ListView list = rows(Robolectric.setupActivity(TouPActivity.class), R.id.toupiao, 3);
        assertEquals("李小梅", text(list.getChildAt(0), R.id.xstp_name));
        assertEquals("票数：15", text(list.getChildAt(1), R.id.xstp_ps));
        loaded((ImageView) list.getChildAt(1).findViewById(R.id.xstp_tu));
        list.getChildAt(1).findViewById(R.id.xstp_tp).performClick();
        toast("投票成功！");
        list.getChildAt(1).findViewById(R.id.xstp_tp).performClick();
        assertEquals("您已经投过票了，请明日再投", ShadowToast.getTextOfLatestToast());
        ListView again = rows(Robolectric.setupActivity(TouPActivity.class), R.id.toupiao, 3);
        assertEquals("票数：16", text(again.getChildAt(1), R.id.xstp_ps));
        assertEquals(R.mipmap.jiemutoupiao_hui, background(again.getChildAt(1), R.id.xstp_tp));
    }

    @Test
    public void imageLoaderShowsThePictureOrThePlaceholder() throws Exception {
        ImageView found = new ImageView(context);
        ImageView missing = new ImageView(context);
        new ImageJZ(found).execute(ShouYeActivity.fwxUrl + "/images/shangjia.png");
        new ImageJZ(missing).execute(ShouYeActivity.fwxUrl + "/images/meiyou.png");
        loaded(found);
        assertEquals(32, ((BitmapDrawable) found.getDrawable()).getBitmap().getWidth());
        waitFor(() -> missing.getDrawable() != null);
        assertEquals(R.mipmap.ic_launcher, shadowOf(missing.getDrawable()).getCreatedFromResId());
    }
}
