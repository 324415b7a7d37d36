/*
 * Fetches a list of shops once, when the screen is created, and shows it in bglist through
 * MeiShiAdapter. onCreate creates the Volley queue, then getData posts to a path under a base URL.
 * On the main thread, each array element in the reply becomes a MeiShiValue with five String
 * fields. Parse failures and network errors each show a toast, and onDestroy stops the queue.
 */
package com.alvidex.tt.activity;

import android.content.Context;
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
import com.alvidex.tt.activity.adapter.MeiShiAdapter;
import com.alvidex.tt.activity.value.MeiShiValue;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BinGActivity extends AppCompatActivity {
    public ListView bglist;
    public RequestQueue mQueue;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bin_g);
        bglist = (ListView) findViewById(R.id.bglist);
        // Created before getData because the request is added to this queue.
        mQueue = Volley.newRequestQueue(this);
        getData();


    }


    public Context context;
    /**
     * POST with no parameters. The reply must be a JSON array of objects, each holding the five
     * keys read below. A non-array reply or any missing key throws JSONException, which is
     * printed and shown, and the list stays empty.
     */
    public void getData() {
        // The base URL comes from the system property shangcheng.url, with a fixed fallback when
        // it is unset; the action path is appended to it.
        StringRequest sr = new StringRequest(Request.Method.POST, System.getProperty("shangcheng.url", "http://203.0.113.10:8080/shangcheng") + "/binguan/querybinguan1.action", new Response.Listener<String>() {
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
                        // Index i equals the list's size at each step, so this appends in reply
                        // order.
                        sj.add(i, ms);
                    }
                    MeiShiAdapter sja = new MeiShiAdapter(BinGActivity.this, android.R.layout.simple_list_item_1, sj);
                    // Each successful reply sets a fresh adapter, and an empty array yields an
                    // empty list.
                    bglist.setAdapter(sja);
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(BinGActivity.this, "数据解析失败", Toast.LENGTH_LONG).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Fixed message; the VolleyError details are not shown or logged.
                Toast.makeText(BinGActivity.this, "服务器连接失败，请检查网络", Toast.LENGTH_LONG).show();
            }
        });
        mQueue.add(sr);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the queue's dispatchers once the screen is destroyed.
        mQueue.stop();
    }
}
