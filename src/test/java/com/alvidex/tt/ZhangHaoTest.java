package com.alvidex.tt;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.alvidex.tt.activity.LoginActivity;
import com.alvidex.tt.activity.SjhLoginActivity;
import com.alvidex.tt.activity.ZhuCeActivity;
import com.alvidex.tt.activity.wjmmActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The account screens' local rules, before anything reaches the server. */
@RunWith(RobolectricTestRunner.class)
public class ZhangHaoTest {

    static String clickOpens(Activity activity, int button) {
        activity.findViewById(button).performClick();
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    public static void type(Activity activity, int field, String text) {
        ((EditText) activity.findViewById(field)).setText(text);
    }

    @Test
    public void loginScreenButtonsOpenTheirScreens() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        assertEquals(SjhLoginActivity.class.getName(), clickOpens(login, R.id.login_sjh_btn));
        assertEquals(ZhuCeActivity.class.getName(), clickOpens(login, R.id.login_zc_btn));
        assertEquals(wjmmActivity.class.getName(), clickOpens(login, R.id.login_wjmm_btn));
    }

    @Test
    public void registerWantsElevenDigitsAndMatchingPasswords() {
        ZhuCeActivity zhuce = Robolectric.setupActivity(ZhuCeActivity.class);
        type(zhuce, R.id.zhuce_sjh, "1380013800");
        zhuce.findViewById(R.id.zhuce_hqyzm_btn).performClick();
        assertEquals("请输入11位手机号", ShadowToast.getTextOfLatestToast());
        type(zhuce, R.id.zhuce_pwd1, "abc123");
        type(zhuce, R.id.zhuce_pwd2, "abc124");
        zhuce.findViewById(R.id.zhuce_btn).performClick();
        assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void codeLoginRefusesACodeNeverSent() {
        SjhLoginActivity sjh = Robolectric.setupActivity(SjhLoginActivity.class);
        sjh.findViewById(R.id.sjh_login_btn).performClick();
        assertEquals("验证码输入错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void forgotPasswordWantsMatchingPasswords() {
        wjmmActivity wjmm = Robolectric.setupActivity(wjmmActivity.class);
        type(wjmm, R.id.wjmm_pwd1, "a");
        type(wjmm, R.id.wjmm_pwd2, "b");
        wjmm.findViewById(R.id.wjmm_qr_btn).performClick();
        assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast());
    }
}
