package com.alvidex.tt.activity;

import static com.alvidex.tt.ZhangHaoTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.alvidex.tt.LianWang;
import com.android.volley.AuthFailureError;
import com.alvidex.tt.R;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import main.ZhuYeTabHostActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import utils.FileUtils;

/** Log in, register and reset the password against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ZhangHaoFuWuTest extends LianWang {
    Context context = RuntimeEnvironment.getApplication();

    static void toast(String text) throws InterruptedException {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    static void opened(Activity from, Class<?> screen) throws InterruptedException {
        waitFor(() -> {
            Intent next = shadowOf(from).peekNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(screen.getName());
        });
    }

    @Test
    public void passwordLoginSavesTheUserAndOpensTheTabs() throws Exception {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        type(login, R.id.login_sjh, "zhangsan");
        type(login, R.id.login_pwd, "wrong");
        login.findViewById(R.id.login_btn).performClick();
        toast("用户名或密码错误");
        type(login, R.id.login_pwd, "123456");
        login.findViewById(R.id.login_btn).performClick();
        opened(login, ZhuYeTabHostActivity.class);
        assertTrue(login.isFinishing());
        assertEquals("1", FileUtils.getString4file(context, "userId"));
        assertEquals("zhangsan", FileUtils.getString4file(context, "username"));
    }

    @Test
    public void savedUserLogsInOnStart() throws Exception {
        FileUtils.saveString2File(context, "zhangsan", "username");
        FileUtils.saveString2File(context, "123456", "pwd");
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        opened(login, ZhuYeTabHostActivity.class);
    }

    @Test
    public void codeLoginTakesOnlyTheCodeSent() throws Exception {
        SjhLoginActivity sjh = Robolectric.setupActivity(SjhLoginActivity.class);
        type(sjh, R.id.login_sjh, "1380013800");
        sjh.findViewById(R.id.sjh_hqyzm_btn).performClick();
        toast("获取验证码失败");
        type(sjh, R.id.login_sjh, "13800138000");
        sjh.findViewById(R.id.sjh_hqyzm_btn).performClick();
        toast("获取验证码成功");
        type(sjh, R.id.login_pwd, "x" + sjh.G_yanzhengma);
        sjh.findViewById(R.id.sjh_login_btn).performClick();
        assertEquals("验证码输入错误", ShadowToast.getTextOfLatestToast());
        type(sjh, R.id.login_pwd, sjh.G_yanzhengma);
        sjh.findViewById(R.id.sjh_login_btn).performClick();
        opened(sjh, ZhuYeTabHostActivity.class);
        assertEquals("zhangsan", FileUtils.getString4file(context, "username"));
        assertEquals("123456", FileUtils.getString4file(context, "pwd"));
    }

    static void register(ZhuCeActivity zhuce, String phone, String name) throws InterruptedException {
        ShadowToast.reset();
        type(zhuce, R.id.zhuce_sjh, phone);
        zhuce.findViewById(R.id.zhuce_hqyzm_btn).performClick();
        toast("获取验证码成功");
        type(zhuce, R.id.zhuce_yzm, zhuce.G_yanzhengma);
        type(zhuce, R.id.zhuce_username, name);
        type(zhuce, R.id.zhuce_pwd1, "pw2026");
        type(zhuce, R.id.zhuce_pwd2, "pw2026");
        zhuce.findViewById(R.id.zhuce_btn).performClick();
    }

    @Test
    public void registerRefusesTakenPhoneAndNameThenSignsUp() throws Exception {
        ZhuCeActivity zhuce = Robolectric.setupActivity(ZhuCeActivity.class);
        register(zhuce, "13800138000", "xinren");
        toast("手机号码已经被注册");
        register(zhuce, "13600136000", "zhangsan");
        toast("用户名已经被注册");
        register(zhuce, "13700137000", "wangwu");
        toast("注册成功。");
        opened(zhuce, ZhuYeTabHostActivity.class);
        assertTrue((shadowOf(zhuce).peekNextStartedActivity().getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals("wangwu", FileUtils.getString4file(context, "username"));
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        opened(login, ZhuYeTabHostActivity.class);
    }

    @Test
    public void registrationSendsTheCodeAndTheReferralCode() throws Exception {
        ZhuCeActivity zhuce = Robolectric.setupActivity(ZhuCeActivity.class);
        zhuce.mQueue.stop();
        zhuce.sjh = "13700137001";
        zhuce.G_yanzhengma = "246810";
        type(zhuce, R.id.zhuce_yzm, "246810");
        type(zhuce, R.id.zhuce_tjm, "lisi");
        zhuce.findViewById(R.id.zhuce_btn).performClick();
        List<String> forms = new ArrayList<>();
        zhuce.mQueue.cancelAll(request -> {
            try {
                forms.add(new String(request.getBody(), StandardCharsets.UTF_8));
            } catch (AuthFailureError e) {
                throw new AssertionError(e);
            }
            return true;
        });
        assertTrue(forms.get(0), forms.get(0).contains("yanzhengma=246810") && forms.get(0).contains("tuijianma=lisi"));
    }

    @Test
    public void forgottenPasswordIsResetAndLogsIn() throws Exception {
        wjmmActivity wjmm = Robolectric.setupActivity(wjmmActivity.class);
        type(wjmm, R.id.wjmm_sjh, "1390013900");
        wjmm.findViewById(R.id.wjmm_hqyzm_btn).performClick();
        toast("获取验证码失败");
        type(wjmm, R.id.wjmm_pwd1, "xin888");
        type(wjmm, R.id.wjmm_pwd2, "xin888");
        wjmm.findViewById(R.id.wjmm_qr_btn).performClick();
        assertEquals("验证码输入错误", ShadowToast.getTextOfLatestToast());
        type(wjmm, R.id.wjmm_sjh, "13900139000");
        wjmm.findViewById(R.id.wjmm_hqyzm_btn).performClick();
        toast("获取验证码成功");
        type(wjmm, R.id.wjmm_yzm, wjmm.G_yanzhengma);
        type(wjmm, R.id.wjmm_pwd1, "xin888");
        type(wjmm, R.id.wjmm_pwd2, "xin888");
        wjmm.findViewById(R.id.wjmm_qr_btn).performClick();
        toast("密码修改成功");
        opened(wjmm, LoginActivity.class);
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        type(login, R.id.login_sjh, "lisi");
        type(login, R.id.login_pwd, "xin888");
        login.findViewById(R.id.login_btn).performClick();
        opened(login, ZhuYeTabHostActivity.class);
    }
}
