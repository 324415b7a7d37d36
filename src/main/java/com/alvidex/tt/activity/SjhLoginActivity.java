/*
 * Logs a user in by phone number and a one-time code. The code button posts the number to the
 * server and keeps the returned code in G_yanzhengma. The login button compares the typed code
 * with that value locally and, only on a match, posts the number and code to the login endpoint. A
 * successful login stores userId, the user's name and password through FileUtils, then opens
 * ZhuYeTabHostActivity. The code request has to come first because it also sets username, which
 * the login request sends. Both requests go through the one Volley queue created in onCreate and
 * stopped in onDestroy.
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

public class SjhLoginActivity extends AppCompatActivity {
    EditText ed_sjh;
    EditText ed_yzm;
    /**
     * Shared by both requests. Volley hands replies back on the main thread, so the listeners can
     * touch views and fields directly.
     */
    RequestQueue mQueue;
    /**
     * Holds the number captured when a code was last requested. The login request sends this
     * value, not the current text of ed_sjh.
     */
    String username;
    /**
     * Code from the last successful code request. It is null before any request, and the code
     * request sets it to empty when the server reports failure or its reply cannot be parsed.
     */
    String G_yanzhengma;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sjh_login);
        mQueue = Volley.newRequestQueue(this);
        ed_sjh = (EditText) findViewById(R.id.login_sjh);
        ed_yzm = (EditText) findViewById(R.id.login_pwd);
    }
    public void sjhdl_hqyzm(View view){
        username = ed_sjh.getText().toString();
        getYzm(username);
    }
    /**
     * The check runs before any network call. A null G_yanzhengma, meaning no code has been
     * requested yet, also fails here because equals(null) is false.
     */
    public void sjh_login(View view){
        String yzm = ed_yzm.getText().toString();
        // an empty code never matches, even when the last code request failed
        if (!yzm.isEmpty() && yzm.equals(G_yanzhengma)){
            getData(username);
        }else {
            Toast.makeText(SjhLoginActivity.this, "验证码输入错误", Toast.LENGTH_LONG).show();
        }
    }
    /**
     * Posts the number and the currently typed code as userName and yanzhengma. The reply must
     * hold userId, userWangming and password. A missing key throws JSONException, which shows the
     * parse-error toast and keeps the user on this screen.
     */
    public  void getData(final String sjh){
        final String yzm = ed_yzm.getText().toString();
        StringRequest sr = new StringRequest(Request.Method.POST, System.getProperty("shangcheng.url", "http://203.0.113.10:8080/shangcheng") + "/user/shoujihaologin.action", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject js = new JSONObject(response);
                    String userId = js.getString("userId");
                    String userWangming = js.getString("userWangming");
                    String password = js.getString("password");
                    // Saved under the keys userId, username and pwd. TouPActivity and TpJmActivity
                    // read userId back under the same key.
                    FileUtils.saveString2File(SjhLoginActivity.this, userId, "userId");
                    FileUtils.saveString2File(SjhLoginActivity.this, userWangming, "username");
                    FileUtils.saveString2File(SjhLoginActivity.this, password, "pwd");
                    Intent it = new Intent(SjhLoginActivity.this, ZhuYeTabHostActivity.class);
                    // finish() runs before startActivity, so the login screen is not left on the
                    // back stack and Back from the main page does not return here.
                    finish();
                    startActivity(it);
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(SjhLoginActivity.this, "数据解析失败", Toast.LENGTH_LONG).show();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(SjhLoginActivity.this, error.toString(), Toast.LENGTH_LONG).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String,String> map=new HashMap<>();
                map.put("userName",sjh);
                map.put("yanzhengma",yzm);
                return map;
            }
        };
        mQueue.add(sr);
    }
    /**
     * Posts the number as mobile. An ok value of "1" means success, and the code is then read from
     * the key Contrnt. A network error only shows a toast and leaves G_yanzhengma as it was.
     */
    public  void getYzm(final String sjh){
        StringRequest sr = new StringRequest(Request.Method.POST, System.getProperty("shangcheng.url", "http://203.0.113.10:8080/shangcheng") + "/user/yanzhengma.action", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject js = new JSONObject(response);
                    String chenggong = js.getString("ok");
                    if ("1".equals(chenggong)) {
                        Toast.makeText(SjhLoginActivity.this, "获取验证码成功", Toast.LENGTH_LONG).show();
                        G_yanzhengma = js.getString("Contrnt");
                    } else {
                        G_yanzhengma = "";
                        Toast.makeText(SjhLoginActivity.this, "获取验证码失败", Toast.LENGTH_LONG).show();
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                    G_yanzhengma = "";
                    Toast.makeText(SjhLoginActivity.this, "数据解析失败", Toast.LENGTH_LONG).show();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(SjhLoginActivity.this, error.toString(), Toast.LENGTH_LONG).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String,String> map=new HashMap<>();
                map.put("mobile",sjh);
                return map;
            }
        };
        mQueue.add(sr);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the queue's dispatchers along with the activity, so no further queued requests are
        // sent for a screen that is gone.
        mQueue.stop();
    }
}
