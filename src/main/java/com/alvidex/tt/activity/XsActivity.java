/*
 * Shows the details of one entry and lets the user phone it. onCreate reads the id from the
 * launching Intent's extra shangjiaId and posts it to the server. It then binds the five TextViews
 * that the response callback fills later. The callback also stores the phone number in a field
 * that bddh reads, so a call can only be placed after a successful load. onDestroy stops the queue
 * that onCreate created.
 */
package com.alvidex.tt.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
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

public class XsActivity extends AppCompatActivity {

    RequestQueue mQueue;
    ListView listView;
    TextView shangjia_name,shangjia_pingfen,shangjia_dizhi,shangjia_shijian,xq_sjjj;
    /**
     * shangjiaDianhua stays null until a response is parsed past the five keys read before it, and
     * bddh uses that null to detect a missing number.
     */
    String shangjiaDianhua,shangjiaId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xs);
        mQueue = Volley.newRequestQueue(this);
        listView = (ListView) findViewById(R.id.thtc);
        shangjiaId = getIntent().getStringExtra("shangjiaId");
        // The request is queued before the TextViews are looked up. This works because Volley
        // delivers responses on the main thread, so the callback cannot run until onCreate
        // returns.
        getData(shangjiaId);
        shangjia_name = (TextView) findViewById(R.id.shangjia_name);
        shangjia_pingfen = (TextView) findViewById(R.id.shangjia_pingfen);
        shangjia_dizhi= (TextView) findViewById(R.id.shangjia_dizhi);
        shangjia_shijian = (TextView) findViewById(R.id.shangjia_shijian);
        xq_sjjj = (TextView) findViewById(R.id.xq_sjjj);
    }
    public  void bddh(View view){
        // This covers a tap before the response arrives and a tap after a failed parse, since both
        // leave the number unset.
        if (shangjiaDianhua == null) {
            Toast.makeText(this, "商家电话尚未获取", Toast.LENGTH_LONG).show();
            return;
        }
        call(shangjiaDianhua);
    }

    private  void call(String number) {
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number));
        // Without CALL_PHONE the code only shows a toast and does not request the permission, so
        // in that case the call Intent is never started.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(this,"权限已经被禁止",Toast.LENGTH_LONG).show();
        } else{
            startActivity(intent);
        }
    }
    /**
     * Posts shangjiaId as the form field "shangjiaId" and expects back one JSON object with the
     * merchant's fields.
     */
    public void getData(final String shangjiaId){
        StringRequest sr=new StringRequest(Request.Method.POST, System.getProperty("shangcheng.url", "http://203.0.113.10:8080/shangcheng") + "/meishi/shangjiaxiangqingdianhua.action", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    // A missing key throws before the later keys are read. For example, if
                    // shangjiaJianjie is absent, the phone number is never stored and no TextView
                    // changes.
                    JSONObject js=new JSONObject(response);
                    String shangjiaName=js.getString("shangjiaName");
                    String shangjiaYingyeshijian=js.getString("shangjiaYingyeshijian");
                    String shangjiaWeizhi=js.getString("shangjiaWeizhi");
                    String shangjiaPingfen=js.getString("shangjiaPingfen");
                    String shangjiaJianjie=js.getString("shangjiaJianjie");
                    shangjiaDianhua=js.getString("shangjiaDianhua");
                    shangjia_name.setText(shangjiaName);
                    shangjia_pingfen.setText(shangjiaPingfen);
                    shangjia_dizhi.setText(shangjiaWeizhi);
                    shangjia_shijian.setText(shangjiaYingyeshijian);
                    xq_sjjj.setText(shangjiaJianjie);

                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(XsActivity.this, "数据解析失败", Toast.LENGTH_LONG).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Unlike the list screens, this listener shows the error's own text to the user.
                Toast.makeText(XsActivity.this,error.toString(),Toast.LENGTH_LONG).show();
            }
        }){
            @Override
            protected Map<String,String> getParams() throws AuthFailureError {
                Map<String,String> map=new HashMap<>();
                // Volley calls getParams while it builds the request body, so the captured final
                // id is sent form-encoded.
                map.put("shangjiaId",shangjiaId);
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
