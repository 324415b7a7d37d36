/*
 * An ArrayAdapter for vote rows from item_toupiao_jiemu, each with a vote button, name, list and
 * vote count. The single adapter-wide flag sf, "0" for not yet voted and "1" for already voted,
 * picks the button background for every row and decides what a tap does. With "0", a tap reads the
 * stored userId and posts a vote through a Volley queue made with the adapter; with "1", it only
 * shows a toast. A reply with ok "1" flips sf to "1" and redraws the list, so every row switches
 * to the voted look after one vote.
 */
package com.alvidex.tt.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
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
import com.alvidex.tt.activity.value.TpjmValue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import utils.FileUtils;

public class TpjmAdapter extends ArrayAdapter<TpjmValue> {


    Context context;
    /**
     * Created once per adapter, so every vote request from every row goes through this one queue.
     */
    RequestQueue mQueue ;
    /**
     * The flag is shared by all rows rather than kept per item.
     */
    String sf;//0没投过，1、投过；
    public TpjmAdapter(Context context, int resource, List<TpjmValue> objects, String sf) {
        super(context, resource, objects);
        this.sf = sf;
        this.context = context;
        mQueue = Volley.newRequestQueue(context);

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        if (convertView == null) {

            view = LayoutInflater.from(getContext()).inflate(R.layout.item_toupiao_jiemu, null);
        } else {
            view = convertView;
        }
        final TpjmValue tgjValue = getItem(position);
        Button jmtp_tp =(Button) view.findViewById(R.id.jmtp_tp);
        final String id=tgjValue.getXuexipeixunjiemutoupiaoId();
        // Any value other than "0" or "1" leaves the background as the layout or recycled row had
        // it.
        if("0".equals(sf)){
            jmtp_tp.setBackgroundResource(R.mipmap.jiemutoupiao_06);
        }else if("1".equals(sf)){
            jmtp_tp.setBackgroundResource(R.mipmap.jiemutoupiao_hui);
        }

        jmtp_tp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if("0".equals(sf)){
                    String userId = "";
                    // An exception from reading userId counts as not logged in: a toast shows and
                    // no request is sent; any value returned normally goes to toupiao as is.
                    try {
                        userId = FileUtils.getString4file(context,"userId");
                    }catch (Exception e){
                        Toast.makeText(context, "请先登录", Toast.LENGTH_LONG).show();
                        return;
                    }
                    toupiao( userId,   id);
                }else if("1".equals(sf)){
                    Toast.makeText(context, "您已经投过票了，请明日再投", Toast.LENGTH_LONG).show();
                }

            }
        });
        TextView jmtp_name = (TextView) view.findViewById(R.id.jmtp_name);
        TextView jmtp_byz = (TextView) view.findViewById(R.id.jmtp_byz);
        TextView jmtp_ps = (TextView) view.findViewById(R.id.jmtp_ps);

        jmtp_name.setText(tgjValue.getJiemuname() + "");
        jmtp_byz.setText(tgjValue.getJiemuMingdan() + "");
        // A count of 12 displays as "票数：12".
        jmtp_ps.setText("票数："+tgjValue.getJiemuPiaoshu()+"");
        return view;
    }

   /**
    * Posts the vote form to the shangcheng.url base plus /peixun/jiemutoupiao.action, then reads
    * the reply as JSON. Only ok equal to "1" counts as success; any other ok value does nothing. A
    * reply that is not JSON, or lacks ok, raises JSONException and shows the parse-failure toast.
    * Network and HTTP errors reach the error listener instead. Volley delivers these callbacks on
    * the main thread, so the toasts and notifyDataSetChanged run there.
    */
   public void toupiao(final String userId,final String jmId ){
        StringRequest sr = new StringRequest(Request.Method.POST,  System.getProperty("shangcheng.url", "http://203.0.113.10:8080/shangcheng") + "/peixun/jiemutoupiao.action", new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    try {
                        JSONObject json = new JSONObject(response);
                        String ok = json.getString("ok");
                        if("1".equals(ok)){
                            Toast.makeText(context,"投票成功！", Toast.LENGTH_LONG).show();
                            // Setting sf first means that, when the redraw runs, every row takes
                            // the voted background and later taps only show the already-voted
                            // toast.
                            sf="1";
                            notifyDataSetChanged();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(context, "数据解析失败", Toast.LENGTH_LONG).show();
                    }
                }
            },new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Toast.makeText(context, "服务器连接失败，请重试", Toast.LENGTH_LONG).show();
                }
            }){
                @Override
                protected Map<String, String> getParams() throws AuthFailureError {
                    // Volley calls this when building the request body and sends the entries as
                    // form fields; jmId and userId come from the final parameters.
                    Map<String, String> map = new HashMap<String, String>();
                    map.put("xuexipeixunjiemutoupiaoId", jmId);
                    map.put("userId", userId);
                    return map;
                }
            };
            // add returns at once. Until a successful reply changes sf, it stays "0", so each
            // further tap sends another request.
            mQueue.add(sr);
  }
}
