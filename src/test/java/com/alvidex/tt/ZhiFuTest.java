package com.alvidex.tt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import demo.PayDemoActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import pay.PayService;

/** Paying for a coupon: the billing stand-in answers unpaid unless this test says paid. */
@RunWith(RobolectricTestRunner.class)
public class ZhiFuTest {

    @After
    public void unpaid() {
        PayService.setPaid(false);
    }

    static PayDemoActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayDemoActivity.class)
                .putExtra("tgjname", "双人套餐").putExtra("tgjje", "88").putExtra("tgjid", "3");
        return Robolectric.buildActivity(PayDemoActivity.class, intent).setup().get();
    }

    @Test
    public void unpaidStaysOnTheScreen() {
        PayDemoActivity pay = open();
        assertEquals("双人套餐", ((TextView) pay.findViewById(R.id.pay_name)).getText().toString());
        assertEquals("￥：88", ((TextView) pay.findViewById(R.id.pay_jine)).getText().toString());
        pay.findViewById(R.id.pay).performClick();
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertFalse(pay.isFinishing());
    }

    @Test
    public void paidClosesTheScreen() {
        PayService.setPaid(true);
        PayDemoActivity pay = open();
        pay.findViewById(R.id.pay).performClick();
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertTrue(pay.isFinishing());
    }
}
