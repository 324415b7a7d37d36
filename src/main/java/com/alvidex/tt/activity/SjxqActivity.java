/*
 * Shows one merchant's details and its first group-buy entry. onCreate reads shangjiaId from the
 * launching Intent and posts it to the merchant-detail endpoint. The reply fills the four header
 * TextViews and a one-row list through ShangjiaxqAdapter. The reply also supplies shangjiaDianhua,
 * which the call button needs, so calling is refused until the reply has arrived. The more button
 * forwards the same shangjiaId to ChaKanQuanBuActivity.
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
import com.alvidex.tt.activity.adapter.ShangjiaxqAdapter;
import com.alvidex.tt.activity.value.SjxqValue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SjxqActivity extends AppCompatActivity {
    /**
     * Comes from the Intent extra shangjiaId and is null if the caller did not set it.
     */
    String shangjiaId;
    RequestQueue mQueue;
    ListView listView;
    TextView shangjia_name ;
    TextView shangjia_pingfen ;
    TextView shangjia_dizhi;
    TextView shangjia_shijian;
    /**
     * Null until the detail reply is parsed; bddh checks it before dialing.
     */
    String shangjiaDianhua;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sjxq);
        mQueue = Volley.newRequestQueue(this);
        listView = (ListView) findViewById(R.id.thtc);
        shangjiaId = getIntent().getStringExtra("shangjiaId");
        // The request is issued before the TextViews are looked up. This works because Volley
        // delivers the reply on the main thread, which can only happen after onCreate returns and
        // the views are bound.
        getData(shangjiaId);

        shangjia_name = (TextView) findViewById(R.id.shangjia_name);
        shangjia_pingfen = (TextView) findViewById(R.id.shangjia_pingfen);
        shangjia_dizhi = (TextView) findViewById(R.id.shangjia_dizhi);
        shangjia_shijian = (TextView) findViewById(R.id.shangjia_shijian);
    }

//    更多
    public void sjxq_ckqb(View view){
        // Passes the same shangjiaId on, so the next screen works on this merchant.
        Intent intent = new Intent(SjxqActivity.this,ChaKanQuanBuActivity.class);
        intent.putExtra("shangjiaId",shangjiaId);
        startActivity(intent);
    }

//    拨打电话
    public void bddh(View view){
        if (shangjiaDianhua == null) {
            Toast.makeText(this, "商家电话尚未获取", Toast.LENGTH_LONG).show();
            return;
        }
        call(shangjiaDianhua);
    }
    /**
     * ACTION_CALL dials at once and needs CALL_PHONE. If that permission is not granted, this
     * shows a toast instead of starting the call.
     */
    private  void call(String number){
        // For example, the number 12345 gives the URI tel:12345.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"+number));
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(this,"权限已经被禁止",Toast.LENGTH_LONG).show();
        }else{
            startActivity(intent);
        }
    }
    /**
     * Reads only element 0 of both shangjiaXiangQing and shangjiaTuanGouJuan. An empty array or a
     * missing key throws JSONException and shows the parse-error toast. If the coupon part fails,
     * the header texts set before it stay on screen.
     */
    public  void getData(final String shangjiaId){
        StringRequest sr = new StringRequest(Request.Method.POST, System.getProperty("shangcheng.url", "http://203.0.113.10:8080/shangcheng") + "/meishi/shangjiaxiangqing.action", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject js = new JSONObject(response);
                    JSONArray shangjiaXXList =   js.getJSONArray("shangjiaXiangQing");
                    JSONObject jo = shangjiaXXList.getJSONObject(0);

                    String shangjiaName= jo.getString("shangjiaName");
                    String shangjiaYingyeshijian = jo.getString("shangjiaYingyeshijian");
                    String shangjiaWeizhi= jo.getString("shangjiaWeizhi");
                    String shangjiaPingfen = jo.getString("shangjiaPingfen");
                    String shangjiaTouxiang = jo.getString("shangjiaTouxiang");
                     // Stored in the field, not a local, because bddh reads it later.
                     shangjiaDianhua = jo.getString("shangjiaDianhua");
                    shangjia_name.setText(shangjiaName);
                    shangjia_pingfen.setText(shangjiaPingfen);
                    shangjia_dizhi.setText(shangjiaWeizhi);
                    shangjia_shijian.setText(shangjiaYingyeshijian);

                    JSONArray sjtgjjson  = js.getJSONArray("shangjiaTuanGouJuan");
                    JSONObject sjtgj = sjtgjjson.getJSONObject(0);

                    String tuangoujuanId = sjtgj.getString("tuangoujuanId");
                    String tuangouName = sjtgj.getString("tuangouName");
                    String tuangouYuanjia = sjtgj.getString("tuangouYuanjia");
                    String tuangouTejia = sjtgj.getString("tuangouTejia");
                    String tuangouShuoming = sjtgj.getString("tuangouShuoming");
                    String tuangouTouxiang = sjtgj.getString("tuangouTouxiang");

                    // The single coupon becomes the only row of the list. The adapter is given
                    // android.R.layout.simple_list_item_1 as its layout resource.
                    SjxqValue sj = new SjxqValue(tuangoujuanId,tuangouName,tuangouYuanjia,tuangouTejia,tuangouShuoming,tuangouTouxiang);
                    List<SjxqValue> lsj = new ArrayList<>();
                    lsj.add(0,sj);

                    ShangjiaxqAdapter sja =  new ShangjiaxqAdapter(SjxqActivity.this, android.R.layout.simple_list_item_1,lsj);
                    listView.setAdapter(sja);

                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(SjxqActivity.this, "数据解析失败", Toast.LENGTH_LONG).show();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(SjxqActivity.this, error.toString(), Toast.LENGTH_LONG).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String,String> map=new HashMap<>();
                map.put("shangjiaId",shangjiaId);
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
