/*
 * Robolectric tests that start screens in-process and check what they show without any network
 * reply. They check which fragment fills a container after each button click, how many rows each
 * list adapter reports, the numbering of the answer-sheet grid, and that every plain screen shows
 * a text heading. panel and assertRows run the main looper first, because fragment transactions
 * and list layout happen in posted tasks. A check made straight after a click would otherwise see
 * the old state.
 */
package com.alvidex.tt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alvidex.tt.activity.AllclassifyActivity;
import com.alvidex.tt.activity.BaoCuoActivity;
import com.alvidex.tt.activity.DaifkActivity;
import com.alvidex.tt.activity.DingDxqActivity;
import com.alvidex.tt.activity.DtkActivity;
import com.alvidex.tt.activity.ErszhActivity;
import com.alvidex.tt.activity.GenghtxActivity;
import com.alvidex.tt.activity.JaofeiActivity;
import com.alvidex.tt.activity.MeishiaActivity;
import com.alvidex.tt.activity.PingjiaActivity;
import com.alvidex.tt.activity.ShopActivity;
import com.alvidex.tt.activity.ShouSuoActivity;
import com.alvidex.tt.activity.SjxqListActivity.FuJintgActivity;
import com.alvidex.tt.activity.SjxqListActivity.TehtcListActivity;
import com.alvidex.tt.activity.SjxqListActivity.ZonghpjActivity;
import com.alvidex.tt.activity.SouCActivity;
import com.alvidex.tt.activity.SouHdzActivity;
import com.alvidex.tt.activity.TgActivity;
import com.alvidex.tt.activity.TuangouActivity;
import com.alvidex.tt.activity.TuangqActivity;
import com.alvidex.tt.activity.TuiKActivity;
import com.alvidex.tt.activity.TuijmActivity;
import com.alvidex.tt.activity.Xgg2Activity;
import com.alvidex.tt.activity.XiuxylaActivity;
import com.alvidex.tt.activity.YouHuiMaiDanActivity;
import com.alvidex.tt.activity.frag.CanPinFragment;
import com.alvidex.tt.activity.frag.ContentFragment;
import com.alvidex.tt.activity.frag.Fragmentmeishi;
import com.alvidex.tt.activity.frag.Fragmentqita;
import com.alvidex.tt.activity.frag.Fragmentsheying;
import com.alvidex.tt.activity.frag.SoucBjFragment;
import com.alvidex.tt.activity.frag.SoucDianPuFragment;
import com.alvidex.tt.activity.frag.SoucTuanggFragment;
import com.alvidex.tt.activity.quan.BgqActivity;
import com.alvidex.tt.activity.quan.DyqActivity;
import com.alvidex.tt.activity.quan.HqqActivity;
import com.alvidex.tt.activity.quan.LvyqActivity;
import com.alvidex.tt.activity.quan.QcqActivity;
import com.alvidex.tt.activity.quan.SyqActivity;
import com.alvidex.tt.activity.quan.YhqActivity;
import com.alvidex.tt.activity.quan.YlqActivity;
import com.alvidex.tt.activity.shenghuo.ShjfGhActivity;
import com.alvidex.tt.activity.xiangqing.BingaunxqActivity;
import com.alvidex.tt.activity.xiangqing.GouwuActivity;
import com.alvidex.tt.activity.xiangqing.HunLiActivity;
import com.alvidex.tt.activity.xiangqing.JiazhengActivity;
import com.alvidex.tt.activity.xiangqing.LvyXqActivity;
import com.alvidex.tt.activity.xiangqing.QcfwActivity;
import com.alvidex.tt.activity.xiangqing.SheyingActivity;
import com.alvidex.tt.activity.xiangqing.YanhuiXqActivity;
import com.alvidex.tt.activity.zhifu.ShjfJfjlActivity;
import com.alvidex.tt.activity.zhifu.TiJiaoActivity;
import com.alvidex.tt.activity.zhifu.YanZActivity;
import com.alvidex.tt.activity.zhifu.ZifuActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The screens that work without the server. */
@RunWith(RobolectricTestRunner.class)
public class BenDiTest {

    /**
     * Returns the class of the fragment now in the container. An empty container makes this throw
     * NullPointerException, which fails the test instead of returning null.
     */
    static Class<?> panel(Activity activity, int container) {
        ShadowLooper.idleMainLooper();
        return activity.getFragmentManager().findFragmentById(container).getClass();
    }

    /**
     * Reads a screen's heading: the container's first child is taken as the panel, and that
     * panel's first child must be a TextView, otherwise a ClassCastException fails the test.
     */
    static String title(View container) {
        View panel = ((ViewGroup) container).getChildAt(0);
        return ((TextView) ((ViewGroup) panel).getChildAt(0)).getText().toString();
    }

    /**
     * Checks both the adapter's row count and that the ListView laid out at least one child, so a
     * list with the right count that was never laid out still fails.
     */
    static void assertRows(Activity activity, int list, int rows) {
        ShadowLooper.idleMainLooper();
        ListView listView = (ListView) activity.findViewById(list);
        assertEquals(rows, listView.getAdapter().getCount());
        assertTrue(listView.getChildCount() > 0);
    }

    /**
     * Starts on the default ContentFragment. Each category icon then replaces it with that
     * category's fragment, the food panel must show 美食 as its first text, and the back button
     * finishes the activity.
     */
    @Test
    public void allCategoriesSwapTheirPanels() {
        AllclassifyActivity all = Robolectric.setupActivity(AllclassifyActivity.class);
        assertEquals(ContentFragment.class, panel(all, R.id.id_content));
        all.findViewById(R.id.meishi_tu).performClick();
        assertEquals(Fragmentmeishi.class, panel(all, R.id.id_content));
        assertEquals("美食", title(all.findViewById(R.id.id_content)));
        all.findViewById(R.id.sheying_tu).performClick();
        assertEquals(Fragmentsheying.class, panel(all, R.id.id_content));
        all.findViewById(R.id.qita_tu).performClick();
        assertEquals(Fragmentqita.class, panel(all, R.id.id_content));
        all.findViewById(R.id.fanhui).performClick();
        assertTrue(all.isFinishing());
    }

    /**
     * The shop and group-buy buttons both show a list with the id scdp, so the second row check
     * reads the list of the fragment just swapped in; each list has ten rows. The edit button
     * swaps in SoucBjFragment.
     */
    @Test
    public void favouritesButtonsSwapTheirPanels() {
        SouCActivity souc = Robolectric.setupActivity(SouCActivity.class);
        assertEquals(ContentFragment.class, panel(souc, R.id.id_content));
        souc.findViewById(R.id.dpbtn).performClick();
        assertEquals(SoucDianPuFragment.class, panel(souc, R.id.id_content));
        assertRows(souc, R.id.scdp, 10);
        souc.findViewById(R.id.tgbtn).performClick();
        assertEquals(SoucTuanggFragment.class, panel(souc, R.id.id_content));
        assertRows(souc, R.id.scdp, 10);
        souc.findViewById(R.id.bjbtn).performClick();
        assertEquals(SoucBjFragment.class, panel(souc, R.id.id_content));
    }

    /**
     * Clicking opencanyin while a CanPinFragment already shows must replace it with a new instance
     * of the same class. Comparing identities proves the transaction ran rather than being
     * skipped.
     */
    @Test
    public void shopShowsItsDishes() {
        ShopActivity shop = Robolectric.setupActivity(ShopActivity.class);
        assertEquals(CanPinFragment.class, panel(shop, R.id.fl_container));
        Object first = shop.getFragmentManager().findFragmentById(R.id.fl_container);
        shop.findViewById(R.id.opencanyin).performClick();
        ShadowLooper.idleMainLooper();
        Object second = shop.getFragmentManager().findFragmentById(R.id.fl_container);
        assertTrue(second instanceof CanPinFragment && second != first);
    }

    /**
     * The row parts toggle independently. The first tehui click shows duomaomao1 in row 0 only,
     * and the second click hides it again. daijinquan in row 1 shows duomaomao2 there without
     * opening duomaomao1.
     */
    @Test
    public void expandableFoodListTogglesEachPart() {
        MeishiaActivity meishia = Robolectric.setupActivity(MeishiaActivity.class);
        ListView list = (ListView) meishia.findViewById(R.id.guiyidelist);
        ShadowLooper.idleMainLooper();
        list.getChildAt(0).findViewById(R.id.tehui).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.duomaomao1).getVisibility());
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.duomaomao1).getVisibility());
        list.getChildAt(0).findViewById(R.id.tehui).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.duomaomao1).getVisibility());
        list.getChildAt(1).findViewById(R.id.daijinquan).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.duomaomao2).getVisibility());
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.duomaomao1).getVisibility());
    }

    @Test
    public void rowScreensShowTheirRows() {
        // Each pair gives a screen and the id of its list, and every list must report ten rows.
        // The casts are unchecked, so a wrong entry fails with ClassCastException at run time.
        Object[][] screens = {
            {PingjiaActivity.class, R.id.pingjialist}, {SouHdzActivity.class, R.id.shouhuodzhi},
            {TuangqActivity.class, R.id.tgqlist}, {FuJintgActivity.class, R.id.fjtg},
            {ZonghpjActivity.class, R.id.zhpj}, {TuangouActivity.class, R.id.fjtg},
            {BgqActivity.class, R.id.thtc}, {DyqActivity.class, R.id.thtc}, {HqqActivity.class, R.id.thtc},
            {LvyqActivity.class, R.id.thtc}, {QcqActivity.class, R.id.thtc}, {SyqActivity.class, R.id.thtc},
            {YhqActivity.class, R.id.thtc}, {YlqActivity.class, R.id.thtc},
        };
        for (Object[] screen : screens) {
            assertRows(Robolectric.setupActivity((Class<? extends Activity>) screen[0]), (Integer) screen[1], 10);
        }
        // Detail screens hold two lists, djq and zhpj, and both must have ten rows.
        Class<?>[] details = {BingaunxqActivity.class, GouwuActivity.class, HunLiActivity.class, LvyXqActivity.class,
            QcfwActivity.class, SheyingActivity.class, YanhuiXqActivity.class};
        for (Class<?> detail : details) {
            Activity activity = Robolectric.setupActivity((Class<? extends Activity>) detail);
            assertRows(activity, R.id.djq, 10);
            assertRows(activity, R.id.zhpj, 10);
        }
    }

    /**
     * The grid must hold five items, with position i showing i + 1. The looper runs first so the
     * RecyclerView has laid-out children to read.
     */
    @Test
    public void answerSheetNumbersFiveRows() {
        DtkActivity dtk = Robolectric.setupActivity(DtkActivity.class);
        ShadowLooper.idleMainLooper();
        RecyclerView recycler = (RecyclerView) dtk.findViewById(R.id.recy_dtk);
        assertEquals(5, recycler.getAdapter().getItemCount());
        for (int i = 0; i < 5; i++) {
            TextView number = (TextView) recycler.getChildAt(i).findViewById(R.id.dtk_xh);
            assertEquals(String.valueOf(i + 1), number.getText().toString());
        }
    }

    /**
     * Screens without a list only need to open and show a heading. android.R.id.content is the
     * activity's content frame, so title reads the first child of the inflated root layout, which
     * must be a TextView with non-empty text.
     */
    @Test
    public void layoutOnlyScreensOpen() {
        Class<?>[] screens = {BaoCuoActivity.class, DaifkActivity.class, DingDxqActivity.class, ErszhActivity.class,
            GenghtxActivity.class, JaofeiActivity.class, ShouSuoActivity.class, TgActivity.class, TuiKActivity.class,
            TuijmActivity.class, Xgg2Activity.class, XiuxylaActivity.class, TehtcListActivity.class,
            ShjfJfjlActivity.class, TiJiaoActivity.class, YanZActivity.class, ZifuActivity.class,
            ShjfGhActivity.class, JiazhengActivity.class, YouHuiMaiDanActivity.class};
        for (Class<?> screen : screens) {
            Activity activity = Robolectric.setupActivity((Class<? extends Activity>) screen);
            assertFalse(title(activity.findViewById(android.R.id.content)).isEmpty());
        }
    }
}
