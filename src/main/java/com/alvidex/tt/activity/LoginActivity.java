/*
 * Signs a user in through the server's wangminglogin action, then stores the credentials and opens
 * ZhuYeTabHostActivity. onCreate first replays credentials saved by an earlier successful login
 * through getData, and the login handler sends whatever is typed. The other click handlers only
 * start ZhuCeActivity, wjmmActivity or SjhLoginActivity. The Volley queue is created before either
 * path calls getData and is stopped in onDestroy.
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

/**
 * 登录
 */
public class LoginActivity extends AppCompatActivity {
    EditText login_sjh,login_pwd;
    RequestQueue mQueue;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_dl);
        login_sjh= (EditText) findViewById(R.id.login_sjh);
        login_pwd= (EditText) findViewById(R.id.login_pwd);
        mQueue= Volley.newRequestQueue(this);

        // Any exception while reading the stored values or queuing the request is swallowed. The
        // form then just stays up for manual entry.
        try{
            String username= FileUtils.getString4file(this,"username");
            String pwd=FileUtils.getString4file(this,"pwd");
            getData(username,pwd);
        }catch (Exception e){

        }

    }

    /**
     * 忘记密码点击事件
     * @param view
     */
    public void login_wjmm(View view) {
        Intent intent=new Intent(LoginActivity.this,wjmmActivity.class);
        startActivity(intent);
    }

    /**
     * 登录点击事件
     * @param view
     */
    public void login(View view) {
       // Both fields are sent exactly as typed, empty strings included. Nothing is checked locally
       // before the request.
       String sjh=login_sjh.getText().toString();
        String pwd=login_pwd.getText().toString();

        getData(sjh,pwd);
    }

    /**
     * 注册点击事件
     * @param view
     */
    public void login_zc(View view) {
        Intent inten=new Intent(LoginActivity.this,ZhuCeActivity.class);
        startActivity(inten);
    }


    public void login_sjh(View view) {
        Intent inten=new Intent(LoginActivity.this,SjhLoginActivity.class);
        startActivity(inten);
    }
    /**
     * The parameters are final because the listener and the getParams override capture them. They
     * are written to storage only after the server reports success.
     */
    public void  getData(final String sjh,final String pwd){
        StringRequest sr=new StringRequest(Request.Method.POST, System.getProperty("shangcheng.url", "http://203.0.113.10:8080/shangcheng") + "/user/wangminglogin.action", new Response.Listener<String>() {
            @Override
            public void onResponse(String s) {
                try {
                    JSONObject js=new JSONObject(s);
                    String chenggong=js.getString("ok");
                    // A missing ok key throws JSONException and shows the parse toast. Otherwise
                    // only a value whose string form is 1 counts as success, and anything else
                    // shows the credentials-error toast.
                    if("1".equals(chenggong)){
                        String userId=js.getString("userId");
                        // The values are saved under the names userId, username and pwd. The last
                        // two are what onCreate reads back for the next automatic login.
                        FileUtils.saveString2File(LoginActivity.this,userId,"userId");
                        FileUtils.saveString2File(LoginActivity.this,sjh,"username");
                        FileUtils.saveString2File(LoginActivity.this,pwd,"pwd");
                        Intent it=new Intent(LoginActivity.this, ZhuYeTabHostActivity.class);
                        // finish() only schedules teardown, so the following startActivity still
                        // launches. The login screen is left off the back stack.
                        finish();
                        startActivity(it);
                    }else {
                        Toast.makeText(LoginActivity.this,"用户名或密码错误",Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(LoginActivity.this, "数据解析失败", Toast.LENGTH_LONG).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // Shows the error object's text, unlike the list screens, which use a fixed
                // message.
                Toast.makeText(LoginActivity.this,volleyError.toString(),Toast.LENGTH_LONG).show();
            }
        }){
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // These two entries become the POST form fields, under the keys userWangming and
                // password.
                Map<String,String > map=new HashMap<>();
                map.put("userWangming",sjh);
                map.put("password",pwd);
                return map;
            }
        };
        mQueue.add(sr);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mQueue.stop();
    }
}
