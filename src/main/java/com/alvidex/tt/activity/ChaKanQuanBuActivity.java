/*
 * Shows every group-buy coupon of one merchant. onCreate reads the "shangjiaId" extra and calls
 * getData, which posts it to the merchant-detail action. When the answer arrives, getData fills
 * the thtc list with one SjxqValue per coupon through ShangjiaxqAdapter. The activity's one
 * request queue carries that call and is stopped in onDestroy. Parse and network failures end in a
 * long toast and leave the list empty.
 */
package com.alvidex.tt.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.alvidex.tt.R;
import com.alvidex.tt.activity.adapter.ShangjiaxqAdapter;
import com.alvidex.tt.activity.value.SjxqValue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 查看全部：商家（"shangjiaId"）的所有团购券
 */
public class ChaKanQuanBuActivity extends AppCompatActivity {
    /**
     * Created in onCreate before getData runs, because getData adds its request to it; stopped
     * again in onDestroy.
     */
    RequestQueue mQueue;
    ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cha_kan_quan_bu);
        mQueue = Volley.newRequestQueue(this);
        listView = (ListView) findViewById(R.id.thtc);
        getData(getIntent().getStringExtra("shangjiaId"));
    }

    public void getData(final String shangjiaId){
        // The base address comes from the shangcheng.url system property, falling back to a
        // built-in default, and the action path is appended to it.
        StringRequest sr = new StringRequest(Request.Method.POST, System.getProperty("shangcheng.url", "http://203.0.113.10:8080/shangcheng") + "/meishi/shangjiaxiangqing.action", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    // The reply must be a JSON object holding a "shangjiaTuanGouJuan" array. Every
                    // element must carry all six string fields, or getString throws and the whole
                    // list is dropped in favour of the toast below. An array of three elements
                    // gives three rows in the same order.
                    JSONArray sjtgjjson = new JSONObject(response).getJSONArray("shangjiaTuanGouJuan");
                    List<SjxqValue> lsj = new ArrayList<>();
                    for (int i = 0; i < sjtgjjson.length(); i++) {
                        JSONObject sjtgj = sjtgjjson.getJSONObject(i);
                        lsj.add(new SjxqValue(sjtgj.getString("tuangoujuanId"), sjtgj.getString("tuangouName"),
                                sjtgj.getString("tuangouYuanjia"), sjtgj.getString("tuangouTejia"),
                                sjtgj.getString("tuangouShuoming"), sjtgj.getString("tuangouTouxiang")));
                    }
                    // Volley delivers the answer on the main thread, so the adapter is set here
                    // directly; each call replaces the previous adapter.
                    listView.setAdapter(new ShangjiaxqAdapter(ChaKanQuanBuActivity.this, android.R.layout.simple_list_item_1, lsj));
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(ChaKanQuanBuActivity.this, "数据解析失败", Toast.LENGTH_LONG).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(ChaKanQuanBuActivity.this, error.toString(), Toast.LENGTH_LONG).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String,String> map=new HashMap<>();
                // Volley calls this while building the POST body, so the id captured in onCreate
                // is sent as a form field.
                map.put("shangjiaId",shangjiaId);
                return map;
            }
        };
        mQueue.add(sr);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the dispatcher threads of the queue created in onCreate.
        mQueue.stop();
    }
}
