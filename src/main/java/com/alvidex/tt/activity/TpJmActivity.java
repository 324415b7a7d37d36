/*
 * Loads a list for the logged-in user and shows it. onCreate reads the stored userId through
 * FileUtils and posts it to the queryjiemu endpoint. Each element of jiemuxinxi becomes a
 * TpjmValue row shown by TpjmAdapter. The reply's userJiemuZhuangtai string is handed to the
 * adapter alongside the rows. The userId key is the one SjhLoginActivity writes after login.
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
import com.alvidex.tt.activity.adapter.TpjmAdapter;
import com.alvidex.tt.activity.value.TpjmValue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import utils.FileUtils;

public class TpJmActivity extends AppCompatActivity {
    public Context context;
    public ListView tpjm;
    RequestQueue mQueue;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tp_jm);
        tpjm =(ListView)findViewById(R.id.tpjm);
        mQueue = Volley.newRequestQueue(this);
        // Starts as the empty string. If the stored-value read throws, the exception is swallowed
        // and the request goes out with this default.
        String userId = "";
        try{
            userId = FileUtils.getString4file(this, "userId");
        }catch (Exception e){
        }
        getData(userId);

    }
    /**
     * Closes this screen. It takes no View parameter, so it cannot serve as an XML onClick handler
     * and has to be called from code.
     */
    public void guan(){
        finish();
    }
    /**
     * Expects userJiemuZhuangtai and the array jiemuxinxi, with all four string keys in every
     * element. Any missing key throws JSONException, drops the list and shows the parse-error
     * toast.
     */
    public void getData(final String userId){
        StringRequest sr = new StringRequest(Request.Method.POST, System.getProperty("shangcheng.url", "http://203.0.113.10:8080/shangcheng") + "/peixun/queryjiemu.action", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject js = new JSONObject(response);
                    String userZhuangtai=js.getString("userJiemuZhuangtai");
                    JSONArray ja = js.getJSONArray("jiemuxinxi");
                    List<TpjmValue> sj = new ArrayList<>();
                    // Element i is inserted at index i, always the current end, so rows keep reply
                    // order. For example, two elements give rows 0 and 1.
                    for(int i=0;i<ja.length();i++){
                        JSONObject jb = ja.getJSONObject(i);
                        String xuexipeixunjiemutoupiaoId = jb.getString("xuexipeixunjiemutoupiaoId");
                        String jiemuname = jb.getString("jiemuname");
                        String jiemuPiaoshu = jb.getString("jiemuPiaoshu");
                        String jiemuMingdan = jb.getString("jiemuMingdan");
                        TpjmValue ms = new TpjmValue(xuexipeixunjiemutoupiaoId,jiemuname,jiemuPiaoshu,jiemuMingdan);
                        sj.add(i,ms);

                    }
                    // The single status string applies to every row the adapter builds.
                    TpjmAdapter tpa = new TpjmAdapter(TpJmActivity.this, android.R.layout.simple_list_item_1,sj,userZhuangtai);
                    tpjm.setAdapter(tpa);

                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(TpJmActivity.this, "数据解析失败", Toast.LENGTH_LONG).show();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Connection errors show a fixed retry message instead of the VolleyError text.
                Toast.makeText(TpJmActivity.this, "服务器连接失败，请重试", Toast.LENGTH_LONG).show();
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
