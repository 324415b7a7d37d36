/*
 * Detail screen for one shop whose id arrives as the Intent extra shangjiaId. onCreate starts
 * getData, which posts that id. When the JSON reply comes back, it fills four TextViews, stores
 * the phone number in shangjiaDianhua and shows the first group-buy entry as a one-row list
 * through ShangjiaxqAdapter. sjxq_ckqb opens ChaKanQuanBuActivity with the same id, and bddh
 * places a call to the stored number after checking the CALL_PHONE permission. The Volley queue
 * lives from onCreate to onDestroy.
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

public class BgxqActivity extends AppCompatActivity {

    ListView listView;
    TextView shangjia_name;
    TextView shangjia_pingfen;
    TextView shangjia_dizhi;
    TextView shangjia_shijian;
    /**
     * Written on the main thread by the response listener and read by bddh.
     */
    String shangjiaDianhua;
    String shangjiaId;


    RequestQueue mQueue;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bgxq);
        mQueue = Volley.newRequestQueue(this);


        listView = (ListView) findViewById(R.id.thtc);
        Intent intent = getIntent();
        // Null when the starting Intent carries no such extra; the value is passed on as it is to
        // getData and to sjxq_ckqb.
        shangjiaId = intent.getStringExtra("shangjiaId");
        // Requested before the TextViews below are looked up; this works because Volley delivers
        // the reply on the main thread only after onCreate returns, by which time those fields are
        // set.
        getData(shangjiaId);


        shangjia_name = (TextView) findViewById(R.id.shangjia_name);
        shangjia_pingfen = (TextView) findViewById(R.id.shangjia_pingfen);
        shangjia_dizhi = (TextView) findViewById(R.id.shangjia_dizhi);
        shangjia_shijian = (TextView) findViewById(R.id.shangjia_shijian);



    }


    public void sjxq_ckqb(View view){
        Intent intent=new Intent(this,ChaKanQuanBuActivity.class);
        intent.putExtra("shangjiaId",shangjiaId);
        startActivity(intent);
    }
    /**
     * shangjiaDianhua is set only once the detail response arrives; a tap before then only shows
     * a message.
     */
    public void bddh(View view){
        if (shangjiaDianhua == null) {
            Toast.makeText(this, "商家电话尚未获取", Toast.LENGTH_LONG).show();
            return;
        }
        call(shangjiaDianhua);
    }
    //拨打电话
    private void call(String number) {
        // Builds a tel: URI from the raw number; ACTION_CALL dials directly instead of opening the
        // dialer.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number));
        //再次验证用户是否授予了权限
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(this, "权限已经被禁止", Toast.LENGTH_LONG).show();
            return;
        }
        //开始拨打电话
        startActivity(intent);
    }

    /**
     * Sends shangjiaId as the form field "shangjiaId". The reply must be a JSON object with non-empty
     * arrays "shangjiaXiangQing" and "shangjiaTuanGouJuan"; only element 0 of each is read.
     */
    public void getData(final String shangjiaId){
        StringRequest sr =new StringRequest(Request.Method.POST, System.getProperty("shangcheng.url", "http://203.0.113.10:8080/shangcheng") + "/meishi/shangjiaxiangqing.action",new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject js =new JSONObject(response);
                    JSONObject sjxq = js.getJSONArray("shangjiaXiangQing").getJSONObject(0);
                    String shangjiaName = sjxq.getString("shangjiaName");
                    String shangjiaYingyeshijian = sjxq.getString("shangjiaYingyeshijian");
                    String shangjiaWeizhi = sjxq.getString("shangjiaWeizhi");
                    String shangjiaPingfen = sjxq.getString("shangjiaPingfen");
                    // The value is discarded, but getString still throws JSONException if the key
                    // is absent, so the reply must contain it.
                    sjxq.getString("shangjiaTouxiang");
                    // Stored before the later parsing steps, so the number stays set even if a
                    // later key is missing and the catch block runs.
                    shangjiaDianhua = sjxq.getString("shangjiaDianhua");
                    shangjia_name.setText(shangjiaName);
                    shangjia_pingfen.setText(shangjiaPingfen);
                    shangjia_dizhi.setText(shangjiaWeizhi);
                    shangjia_shijian.setText(shangjiaYingyeshijian);


                    JSONArray sjtgjjson = js.getJSONArray("shangjiaTuanGouJuan");
                    // Only the first entry is shown and any further entries are ignored; an empty
                    // array throws here and ends in the catch.
                    JSONObject sjtgj = sjtgjjson.getJSONObject(0);
                    String tuangoujuanId = sjtgj.getString("tuangoujuanId");
                    String tuangouName = sjtgj.getString("tuangouName");
                    String tuangouYuanjia = sjtgj.getString("tuangouYuanjia");
                    String tuangouTejia = sjtgj.getString("tuangouTejia");
                    String tuangouShuoming = sjtgj.getString("tuangouShuoming");
                    String tuangouTouxiang = sjtgj.getString("tuangouTouxiang");

                    SjxqValue sj =new SjxqValue(tuangoujuanId,tuangouName,tuangouYuanjia,tuangouTejia,tuangouShuoming,tuangouTouxiang);

                    List<SjxqValue> lsj = new ArrayList<SjxqValue>();
                    // Adding at index 0 on an empty list just makes this entry the single row.
                    lsj.add(0,sj);

                    ShangjiaxqAdapter sja = new ShangjiaxqAdapter(BgxqActivity.this, android.R.layout.simple_list_item_1, lsj);
                    listView.setAdapter(sja);

                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(BgxqActivity.this, "数据解析失败", Toast.LENGTH_LONG).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Shows the VolleyError's own text rather than a fixed message.
                Toast.makeText(BgxqActivity.this,error.toString(),Toast.LENGTH_LONG).show();

            }
        }){
            @Override
            protected Map<String,String> getParams() throws AuthFailureError {
                Map<String,String> map = new HashMap<String, String>();
                map.put("shangjiaId",shangjiaId);
                return map;
            }
        };
        mQueue.add(sr);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the queue so no further queued requests are sent after the screen is destroyed.
        mQueue.stop();
    }
}
