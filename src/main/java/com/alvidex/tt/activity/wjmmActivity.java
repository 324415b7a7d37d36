/*
 * Resets a password through phone verification. sjhdl_hqyzm1 stores the phone field in username
 * and calls getYzm, whose response puts the server's code in G_yanzhengma. wjmm_qr then requires
 * matching passwords and a typed code equal to that value before getData posts the new password.
 * On success the screen finishes and opens LoginActivity; every failure only shows a toast.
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

import org.json.JSONException;
import org.json.JSONObject;

public class wjmmActivity extends AppCompatActivity {
    EditText wjmm_sjh, wjmm_yzm, wjmm_pwd1, wjmm_pwd2;
    RequestQueue mQueue;
    /**
     * Null until a code response arrives, then the code or an empty string, so a non-empty typed
     * code can only match after a successful fetch.
     */
    String G_yanzhengma;
    /**
     * Set only by sjhdl_hqyzm1; it is always set when getData runs, because the code check in
     * wjmm_qr can pass only after getYzm has succeeded.
     */
    String username;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_wjmm);
        mQueue = Volley.newRequestQueue(this);
        wjmm_sjh = (EditText) findViewById(R.id.wjmm_sjh);
        wjmm_yzm = (EditText) findViewById(R.id.wjmm_yzm);
        wjmm_pwd1 = (EditText) findViewById(R.id.wjmm_pwd1);
        wjmm_pwd2 = (EditText) findViewById(R.id.wjmm_pwd2);
    }

    public void wjmm_qr(View view) {
        String yzm = wjmm_yzm.getText().toString();
        String pwd1 = wjmm_pwd1.getText().toString();
        String pwd2 = wjmm_pwd2.getText().toString();
        if (pwd1.equals(pwd2)) {
            if (!yzm.isEmpty() && yzm.equals(G_yanzhengma)) {
                getData(username, pwd1);
            } else {
                Toast.makeText(this, "验证码输入错误", Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(this, "两次密码输入不一致", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * There is no length check here, unlike registration; an empty field still sends a code
     * request.
     */
    public void sjhdl_hqyzm1(View view) {
        username = wjmm_sjh.getText().toString();
        getYzm(username);
    }

    /**
     * sjh is the number captured when the code was requested, so editing the phone field
     * afterwards does not change which account is updated.
     */
    public void getData(final String sjh, final String pwd) {
        // The code is read again from the field instead of being passed in; wjmm_qr has just
        // compared this same text with G_yanzhengma.
        final String yzm = wjmm_yzm.getText().toString();
        StringRequest sr = new StringRequest(Request.Method.POST, System.getProperty("shangcheng.url", "http://203.0.113.10:8080/shangcheng") + "/user/xiugaimima.action",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        try {
                            JSONObject js = new JSONObject(response);
                            String ok = js.getString("ok");
                            if ("1".equals(ok)) {
                                // No flags are set, so screens below this one stay on the back
                                // stack beneath the login screen.
                                Intent it = new Intent(wjmmActivity.this, LoginActivity.class);

                                finish();
                                startActivity(it);
                                Toast.makeText(wjmmActivity.this, "密码修改成功", Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(wjmmActivity.this, "密码修改失败", Toast.LENGTH_LONG).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(wjmmActivity.this, "数据解析失败", Toast.LENGTH_LONG).show();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(wjmmActivity.this, "服务器连接错误，请重试", Toast.LENGTH_LONG).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> map = new HashMap<String, String>();
                // The field names match registration, so userName carries the phone number.
                map.put("userName", sjh);
                map.put("password", pwd);
                map.put("yanzhengma", yzm);
                return map;
            }
        };
        mQueue.add(sr);
    }

    public void getYzm(final String sjh) {

        StringRequest sr = new StringRequest(Request.Method.POST,
                System.getProperty("shangcheng.url", "http://203.0.113.10:8080/shangcheng") + "/user/yanzhengma.action",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject js = new JSONObject(response);
                            String chenggong = js.getString("ok");
                            // Same contract as in registration: "1" is success and the code is
                            // read from "Contrnt".
                            if ("1".equals(chenggong)) {
                                G_yanzhengma = js.getString("Contrnt");
                                Toast.makeText(wjmmActivity.this, "获取验证码成功", Toast.LENGTH_LONG).show();
                            } else {
                                G_yanzhengma = "";
                                Toast.makeText(wjmmActivity.this, "获取验证码失败", Toast.LENGTH_LONG).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            G_yanzhengma = "";
                            Toast.makeText(wjmmActivity.this, "数据解析失败", Toast.LENGTH_LONG).show();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network error leaves G_yanzhengma unchanged, so a code fetched earlier still
                // passes wjmm_qr.
                Toast.makeText(wjmmActivity.this, error.toString(), Toast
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the queue's dispatchers when the screen is destroyed so this queue processes no
        // more requests.
        mQueue.stop();
    }
}
