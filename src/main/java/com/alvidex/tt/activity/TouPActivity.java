/*
 * Loads a list for the logged-in user and shows it. onCreate reads the stored userId through
 * FileUtils and posts it to the queryrenwu endpoint. Each element of the reply's renwuxinxi array
 * becomes a TpxsValue row shown by TpxsAdapter. The reply's userRenwuZhuangtai string is passed
 * into the adapter together with the rows. userId is read under the same key SjhLoginActivity
 * writes after login.
 */
package com.alvidex.tt.activity;

import android.content.Context;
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
import com.alvidex.tt.activity.adapter.TpxsAdapter;
import com.alvidex.tt.activity.value.TpxsValue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import utils.FileUtils;

public class TouPActivity extends AppCompatActivity {
    public Context context;
    public ListView toupiao;
    RequestQueue mQueue;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tou_p);
        toupiao =(ListView)findViewById(R.id.toupiao);
        mQueue = Volley.newRequestQueue(this);
        // Starts as the empty string. If reading the stored value throws, the exception is
        // swallowed and the request is still sent with this default.
        String userId = "";
        try{
            userId = FileUtils.getString4file(this, "userId");
        }catch (Exception e){
        }
        getData(userId);
    }
    /**
     * Expects userRenwuZhuangtai and the array renwuxinxi, with all six string keys in every
     * element. One missing key throws JSONException, drops the whole list and shows the
     * parse-error toast.
     */
    public void getData(final String userId){
        StringRequest sr = new StringRequest(Request.Method.POST, System.getProperty("shangcheng.url", "http://203.0.113.10:8080/shangcheng") + "/peixun/queryrenwu.action", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject js = new JSONObject(response);
                    String userZhuangtai=js.getString("userRenwuZhuangtai");
                    JSONArray ja = js.getJSONArray("renwuxinxi");
                    List<TpxsValue> sj = new ArrayList<>();
                    // Rows keep the server's order. Element i goes to index i, which is always the
                    // list's end at that moment, so add(i, ms) acts like add(ms). For example,
                    // three elements give rows 0, 1 and 2 in reply order.
                    for(int i=0;i<ja.length();i++){
                        JSONObject jb = ja.getJSONObject(i);
                        String xuexipeixunrenwutoupiaoId = jb.getString("xuexipeixunrenwutoupiaoId");
                        String toupiaoname = jb.getString("toupiaoname");
                        String renwuLeixing = jb.getString("renwuLeixing");
                        String renwuPiaoshu= jb.getString("renwuPiaoshu");
                        String renwuJiemu = jb.getString("renwuJiemu");
                        String renwuTouxiang = jb.getString("renwuTouxiang");
                        TpxsValue ms = new TpxsValue(xuexipeixunrenwutoupiaoId,toupiaoname,renwuLeixing,renwuPiaoshu,renwuJiemu,renwuTouxiang);
                        sj.add(i,ms);

                    }
                    // The status string is given to the adapter once for all rows, not once per
                    // row.
                    TpxsAdapter tpa = new TpxsAdapter(TouPActivity.this, android.R.layout.simple_list_item_1,sj,userZhuangtai);
                    toupiao.setAdapter(tpa);

                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(TouPActivity.this, "数据解析失败", Toast.LENGTH_LONG).show();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network errors show a fixed message rather than the VolleyError text.
                Toast.makeText(TouPActivity.this, "服务器连接失败，请重试", Toast.LENGTH_LONG).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String,String> map=new HashMap<>();
                map.put("userId",userId);
                return map;
            }
        };
        mQueue.add(sr);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the queue's dispatchers when the screen is destroyed.
        mQueue.stop();
    }
}
