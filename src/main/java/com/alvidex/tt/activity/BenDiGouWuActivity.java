/*
 * Fetches a list of shops from the server once, when the screen is created, and shows it in a
 * ListView through XsAdapter. onCreate makes a Volley queue and calls getData. getData posts to a
 * path under a base URL and, on the main thread, turns each array element into a MeiShiValue.
 * Network failures show only a toast. The queue is stopped in onDestroy.
 */
package com.alvidex.tt.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.alvidex.tt.R;
import com.alvidex.tt.activity.adapter.XsAdapter;
import com.alvidex.tt.activity.value.MeiShiValue;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BenDiGouWuActivity extends AppCompatActivity {
    public RequestQueue mQueue;
    ListView listbdgw;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bendigouwu);
        listbdgw = (ListView) findViewById(R.id.listbdgw);
        // The queue must exist before getData runs, because getData adds its request to it.
        mQueue = Volley.newRequestQueue(this);
        getData();
    }
    /**
     * POST with no form parameters. The reply must be a top-level JSON array. A non-array reply,
     * or a missing key in any element, throws JSONException, which is printed and shown, and the
     * list gets no adapter.
     */
    public void getData() {
        // The base URL comes from the system property shangcheng.url and falls back to a fixed
        // server when the property is unset; the action path is appended to either one.
        StringRequest sr = new StringRequest(Request.Method.POST, System.getProperty("shangcheng.url", "http://203.0.113.10:8080/shangcheng") + "/bendigouwu/querybendigouwu1.action", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    List<MeiShiValue> sj = new ArrayList<MeiShiValue>();
                    JSONArray ja = new JSONArray(response);
                    for (int i = 0; i < ja.length(); i++) {
                        JSONObject js = ja.getJSONObject(i);
                        String shangjiaId = js.getString("shangjiaId");
                        String shangjiaName = js.getString("shangjiaName");
                        String shangjiaTongzhi = js.getString("shangjiaTongzhi");
                        String shangjiaPingfen = js.getString("shangjiaPingfen");
                        String shangjiaTouxiang = js.getString("shangjiaTouxiang");
                        MeiShiValue ms = new MeiShiValue(shangjiaId, shangjiaName, shangjiaTongzhi, shangjiaPingfen, shangjiaTouxiang);
                        // Inserting at index i appends, because i always equals the list's current
                        // size in this loop.
                        sj.add(i, ms);
                    }
                    // A new adapter replaces any previous one, so an empty array gives an empty
                    // list rather than an error.
                    XsAdapter sja = new XsAdapter(BenDiGouWuActivity.this, android.R.layout.simple_list_item_1, sj);
                    listbdgw.setAdapter(sja);
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(BenDiGouWuActivity.this, "数据解析失败", Toast.LENGTH_LONG).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(BenDiGouWuActivity.this, "服务器连接失败，请检查网络", Toast.LENGTH_LONG).show();
            }
        });
        mQueue.add(sr);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the queue's dispatchers so no further queued requests are sent once the screen is
        // destroyed.
        mQueue.stop();
    }
}
