/*
 * Loads the signed-in user's group-buy vouchers and lists them. onCreate builds the Volley queue
 * and finds the list view, then calls getData. getData posts the userId read from file storage and
 * turns the JSON array reply into CktgjValue rows for CktgjAdapter. A missing field or malformed
 * reply shows a parse-failure toast and leaves the list unset. A network error toasts the
 * VolleyError text, and the queue is stopped when the activity is destroyed.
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
import com.alvidex.tt.activity.adapter.CktgjAdapter;
import com.alvidex.tt.activity.value.CktgjValue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import utils.FileUtils;

public class CktgjActivity extends AppCompatActivity {
    ListView cktgj;
RequestQueue mQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cktgj);

        mQueue= Volley.newRequestQueue(this);
        cktgj= (ListView) findViewById(R.id.cktgj);

        getData();
    }

    public void getData() {
        // The base address is looked up the same way as for the store list: from the
        // shangcheng.url system property, or a built-in default.
        StringRequest sr=new StringRequest(Request.Method.POST, System.getProperty("shangcheng.url", "http://203.0.113.10:8080/shangcheng") + "/meishi/queryusertuangoujuanall.action",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        try {
                            JSONArray ja= new JSONArray(response);
                            List<CktgjValue> lsj= new ArrayList<CktgjValue>();
                            for(int i=0;i<ja.length();i++){
                                JSONObject js=ja.getJSONObject(i);
                                // All seven keys are required. getString throws on any absent one,
                                // which discards every row parsed so far.
                                String shangjiaName=js.getString("shangjiaName");
                                String tuangouName= js.getString("tuangouName");
                                String tuangouTejia=js.getString("tuangouTejia");
                                String tuangouShuoming= js.getString("tuangouShuoming");
                                String usertuangoujuanYanzhengma=js.getString("usertuangoujuanYanzhengma");
                                String usertuangoujuanZhuangtai=js.getString("usertuangoujuanZhuangtai");
                                String tuangouTouxiang=js.getString("tuangouTouxiang");


                                CktgjValue sj=new CktgjValue(shangjiaName,tuangouName,tuangouTejia,tuangouShuoming,usertuangoujuanYanzhengma,usertuangoujuanZhuangtai,tuangouTouxiang);
                                // i matches the list size on each pass, so the items keep the
                                // reply's order.
                                lsj.add(i,sj);
                            }
                            CktgjAdapter  sja=new CktgjAdapter(CktgjActivity.this,android.R.layout.simple_list_item_1,lsj);
                            cktgj.setAdapter(sja);

                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(CktgjActivity.this, "数据解析失败", Toast.LENGTH_LONG).show();
                        }
                    }


                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // This shows Volley's own error description rather than a fixed message.
                Toast.makeText(CktgjActivity.this,error.toString(),Toast.LENGTH_LONG).show();
            }
        }){
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String,String> map = new HashMap<String,String>();

                // The value starts empty, so a failed file read still sends a userId parameter,
                // just with no value.
                String userId="";
                try {
                    userId = FileUtils.getString4file(CktgjActivity.this, "userId");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                map.put("userId",userId);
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
