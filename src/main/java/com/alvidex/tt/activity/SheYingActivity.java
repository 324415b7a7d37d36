/*
 * Loads a list from the server and shows it in the activity_sheying ListView. onCreate binds the
 * list, creates a Volley queue and calls getData. getData posts to /sheying/querysheying1.action.
 * The reply must be a JSON array of objects; each becomes a MeiShiValue and the list is shown
 * through a MeiShiAdapter. A parse or network failure is reported only by a Toast. The queue lives
 * as long as the activity and is stopped in onDestroy.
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

public class SheYingActivity extends AppCompatActivity {

    public RequestQueue mQueue;
    private ListView recy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sheying);
        recy = (ListView) findViewById(R.id.listsheying);
        // The queue is created before getData runs, because getData adds its request to it
        // straight away.
        mQueue = Volley.newRequestQueue(this);
        getData();
    }

    //列表式数据
    public void getData(){
        // The base address comes from the system property shangcheng.url, with a built-in default.
        // The POST carries no parameters, and the whole reply body is given to onResponse as one
        // string.
        StringRequest sr = new StringRequest(Request.Method.POST, System.getProperty("shangcheng.url", "http://203.0.113.1:8080/shangcheng") + "/sheying/querysheying1.action", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    List<MeiShiValue> sj = new ArrayList<MeiShiValue>();
                        // The reply must be a top-level JSON array; an object or an empty body
                        // throws JSONException. An empty array gives an empty list and an empty
                        // adapter.
                        JSONArray ja = new JSONArray(response);
                        for(int i = 0; i < ja.length(); i++){
                            // getString throws if any of the five keys is missing, so one bad
                            // element leaves the list unbuilt and the ListView unchanged.
                            JSONObject js = ja.getJSONObject(i);
                            String shangjiaId = js.getString("shangjiaId");
                            String shangjiaName = js.getString("shangjiaName");
                            String shangjiaTongzhi = js.getString("shangjiaTongzhi");
                            String shangjiaPingfen = js.getString("shangjiaPingfen");
                            String shangjiaTouxiang = js.getString("shangjiaTouxiang");
                            MeiShiValue ms = new MeiShiValue(shangjiaId,shangjiaName,shangjiaTongzhi,shangjiaPingfen,shangjiaTouxiang);
                            // The index i always equals the current size here, so this appends in
                            // server order.
                            sj.add(i,ms);
                        }
                    MeiShiAdapter sja = new MeiShiAdapter(SheYingActivity.this,android.R.layout.simple_list_item_1,sj);
                    recy.setAdapter(sja);
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(SheYingActivity.this, "数据解析失败", Toast.LENGTH_LONG).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Shows a fixed message no matter what kind of VolleyError occurred.
                Toast.makeText(SheYingActivity.this,"服务器连接失败，请检查网络",Toast.LENGTH_LONG).show();
            }
        });
        mQueue.add(sr);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping the queue halts its dispatchers, so no response is handled after the activity
        // is gone.
        mQueue.stop();
    }
}
