/*
 * Registers a new account in two server round trips. zhuce_hqyzm stores the phone number in sjh
 * and getYzm asks the server for a verification code, which it keeps in G_yanzhengma. zhuce then
 * requires the two passwords to match and the typed code to equal that stored value before getData
 * posts the registration. On success the returned userId, the chosen username and the password are
 * saved through FileUtils, and the main screen starts in a cleared task.
 */
package com.alvidex.tt.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.alvidex.tt.R;

import java.util.HashMap;
import java.util.Map;

import main.ZhuYeTabHostActivity;

import org.json.JSONException;
import org.json.JSONObject;

import utils.FileUtils;

public class ZhuCeActivity extends AppCompatActivity {
    EditText zhuce_sjh, zhuce_yzm, zhuce_pwd, zhuce_pwd2, zhuce_tjm, zhuce_username;
    /**
     * The phone number as it was when the code was requested; registration sends this value, not
     * the field's current text.
     */
    String sjh;
    /**
     * Null until a code response arrives, then the code on success or an empty string on failure
     * or bad JSON, so a failed fetch never lets zhuce proceed past its non-empty check.
     */
    String G_yanzhengma;
    RequestQueue mQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_zczh);
        mQueue = Volley.newRequestQueue(this);

        zhuce_sjh = (EditText) findViewById(R.id.zhuce_sjh);
        zhuce_yzm = (EditText) findViewById(R.id.zhuce_yzm);
        zhuce_pwd = (EditText) findViewById(R.id.zhuce_pwd1);
        zhuce_pwd2 = (EditText) findViewById(R.id.zhuce_pwd2);
        zhuce_tjm = (EditText) findViewById(R.id.zhuce_tjm);
        zhuce_username = (EditText) findViewById(R.id.zhuce_username);
    }

    public void zhuce_hqyzm(View view) {
        sjh = zhuce_sjh.getText().toString();
        // Only the length is checked, so any 11 characters pass and are sent as the mobile number.
        if (sjh.length() == 11) {
            getYzm(sjh);
        } else {
            Toast.makeText(this, "请输入11位手机号", Toast.LENGTH_LONG).show();
        }


    }

    public void zhuce(View view) {
        String username = zhuce_username.getText().toString();
        String tjm = zhuce_tjm.getText().toString();
        String yzm = zhuce_yzm.getText().toString();
        String pwd = zhuce_pwd.getText().toString();
        String pwd2 = zhuce_pwd2.getText().toString();
        // The password match is checked first, so a mismatch is reported even when the code is
        // also wrong.
        if (pwd.equals(pwd2)) {
            // Before any code response G_yanzhengma is null and equals returns false, so
            // registration is blocked until a code has arrived.
            if (!yzm.isEmpty() && yzm.equals(G_yanzhengma)) {
                getData(sjh, yzm, pwd, tjm, username);
            } else {
                Toast.makeText(this, "验证码输入错误", Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(this, "两次密码输入不一致", Toast.LENGTH_LONG).show();
        }
    }

    public void getYzm(final String sjh) {

        StringRequest sr = new StringRequest(Request.Method.POST, System.getProperty("shangcheng.url", "http://203.0.113.10:8080/shangcheng") + "/user/yanzhengma.action", new
                Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject js = new JSONObject(response);
                            // Status comes back as a string under "ok"; only "1" counts as
                            // success, and the code itself is read from "Contrnt".
                            String chenggong = js.getString("ok");
                            if ("1".equals(chenggong)) {
                                G_yanzhengma = js.getString("Contrnt");
                                Toast.makeText(ZhuCeActivity.this, "获取验证码成功", Toast.LENGTH_LONG).show();
                            } else {
                                G_yanzhengma = "";
                                Toast.makeText(ZhuCeActivity.this, "获取验证码失败", Toast.LENGTH_LONG).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            G_yanzhengma = "";
                            Toast.makeText(ZhuCeActivity.this, "数据解析失败", Toast.LENGTH_LONG).show();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network error shows the VolleyError text and leaves G_yanzhengma at its
                // previous value, so an earlier code still passes zhuce.
                Toast.makeText(ZhuCeActivity.this, error.toString(), Toast
                        .LENGTH_LONG).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> map = new HashMap<String, String>();
                map.put("mobile", sjh);
                return map;
            }
        };
        mQueue.add(sr);
    }

    public void getData(final String sjh, final String yzm, final String pwd, final String tjm,
                        final String userName) {
        StringRequest sr = new StringRequest(Request.Method.POST, System.getProperty("shangcheng.url", "http://203.0.113.10:8080/shangcheng") + "/user/zhuce.action", new
                Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject js = new JSONObject(response);
                            String chenggong = js.getString("ok");
                            // "1" means success, while "0", "2" and "3" each have their own
                            // failure toast; any other status value is silently ignored.
                            if ("1".equals(chenggong)) {
                                String userId = js.getString("userId");
                                // Saved under the keys userId, username and pwd; username here is
                                // the chosen account name, not the phone number.
                                FileUtils.saveString2File(ZhuCeActivity.this, userId, "userId");
                                FileUtils.saveString2File(ZhuCeActivity.this, userName, "username");
                                FileUtils.saveString2File(ZhuCeActivity.this, pwd, "pwd");
                                Toast.makeText(ZhuCeActivity.this, "注册成功。", Toast.LENGTH_LONG).show();
                                Intent it = new Intent(ZhuCeActivity.this, ZhuYeTabHostActivity.class);
                                // NEW_TASK together with CLEAR_TASK removes every activity in the
                                // task, so the main screen becomes the root, and finish removes
                                // this screen as well.
                                it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                finish();
                                startActivity(it);
                            } else if ("0".equals(chenggong)) {
                                Toast.makeText(ZhuCeActivity.this, "注册失败，请重试", Toast.LENGTH_LONG).show();
                            } else if ("2".equals(chenggong)) {
                                Toast.makeText(ZhuCeActivity.this, "手机号码已经被注册", Toast.LENGTH_LONG)
                                        .show();
                            } else if ("3".equals(chenggong)) {
                                Toast.makeText(ZhuCeActivity.this, "用户名已经被注册", Toast.LENGTH_LONG).show();
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(ZhuCeActivity.this, "数据解析失败", Toast.LENGTH_LONG).show();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(ZhuCeActivity.this, "服务器连接失败", Toast
                        .LENGTH_LONG).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> map = new HashMap<String, String>();
                // The phone number is sent as userName and the display name as userWangming; tjm
                // may be empty because zhuce never checks it.
                map.put("userName", sjh);
                map.put("userWangming", userName);
                map.put("password", pwd);
                map.put("yanzhengma", yzm);
                map.put("tuijianma", tjm);
                return map;
            }
        };
        mQueue.add(sr);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the queue's dispatchers when the screen is destroyed so this queue processes no
        // more requests.
        mQueue.stop();
    }
}
