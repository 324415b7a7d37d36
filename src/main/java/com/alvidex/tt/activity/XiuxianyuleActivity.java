/*
 * Loads a JSON array of entries from the server when the screen opens and shows them in a
 * ListView. onCreate binds the list view and creates a Volley queue before it calls getData,
 * because getData adds its request to that queue. The response callback turns each array element
 * into a MeiShiValue and sets a new MeiShiAdapter on the list. A parse failure and a connection
 * failure each show a separate toast, and onDestroy stops the queue.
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
import com.alvidex.tt.activity.adapter.MeiShiAdapter;
import com.alvidex.tt.activity.value.MeiShiValue;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class XiuxianyuleActivity extends AppCompatActivity {
    public ListView xxyllist;
    public RequestQueue mQueue;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xiuxianyule);

        xxyllist = (ListView) findViewById(R.id.xxyllist);
        mQueue = Volley.newRequestQueue(this);
        getData();
    }
    public void getData(){
        // The base address comes from the system property shangcheng.url, with a built-in default
        // when it is unset; the POST sends no form parameters.
        StringRequest sr=new StringRequest(Request.Method.POST, System.getProperty("shangcheng.url", "http://203.0.113.10:8080/shangcheng") + "/xiuxianyule/queryxiuxianyule.action", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    List<MeiShiValue> sj=new ArrayList<>();
                    JSONArray ja=new JSONArray(response);
                    // A zero-length array still sets an adapter, so the list just shows no rows.
                    for(int i=0;i<ja.length();i++){
                        JSONObject js=ja.getJSONObject(i);
                        // If any element lacks one of these keys, getString throws JSONException
                        // and the whole list is dropped, so a partial list is never shown.
                        String shangjiaId=js.getString("shangjiaId");
                        String shangjiaName=js.getString("shangjiaName");
                        String shangjiaTongzhi=js.getString("shangjiaTongzhi");
                        String shangjiaPingfen=js.getString("shangjiaPingfen");
                        String shangjiaTouxiang=js.getString("shangjiaTouxiang");
                        MeiShiValue ms=new MeiShiValue(shangjiaId, shangjiaName, shangjiaTongzhi, shangjiaPingfen, shangjiaTouxiang);
                        // Here i always equals sj's current size, so add(i, ms) appends: after two
                        // items i is 2, and the third item goes at the end.
                        sj.add(i, ms);
                    }
                    MeiShiAdapter sja=new MeiShiAdapter(XiuxianyuleActivity.this,android.R.layout.simple_list_item_1,sj);
                    xxyllist.setAdapter(sja);
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(XiuxianyuleActivity.this, "数据解析失败", Toast.LENGTH_LONG).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Only network and HTTP failures arrive here. Malformed JSON gets its own message.
                Toast.makeText(XiuxianyuleActivity.this,"服务器连接失败，请检查网络",Toast.LENGTH_LONG).show();
            }
        });
        mQueue.add(sr);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mQueue.stop();
    }
}
