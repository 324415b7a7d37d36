/*
 * Binds vote candidates to rows and sends a vote when a row's button is pressed. A single flag sf,
 * passed in by the caller, covers the whole list: it picks each button's background and decides
 * whether a click calls toupiao or only warns. toupiao posts the candidate id and the stored user
 * id through the adapter's own request queue. A reply whose ok equals "1" sets the flag to "1" and
 * rebinds every row, so all buttons turn grey and later clicks only show the already-voted toast.
 */
package com.alvidex.tt.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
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
import com.alvidex.tt.activity.value.TpxsValue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import utils.FileUtils;
import utils.ImageJZ;

/**
 * 选手投票
 */
public class TpxsAdapter extends ArrayAdapter<TpxsValue> {

    Context context;
    RequestQueue mQueue;
    /**
     * Shared by all rows rather than kept per candidate. A value other than "0" or "1" leaves the
     * button's background as inflated and makes clicks do nothing.
     */
    String sf;//0没投过，1、投过；
    public TpxsAdapter(Context context, int resource, List<TpxsValue> objects, String sf) {
        super(context, resource, objects);
        this.sf = sf;
        this.context = context;
        // Each adapter instance makes its own queue, and toupiao always sends through it.
        mQueue = Volley.newRequestQueue(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        if (convertView == null) {
            // Inflated without a parent, so the root layout parameters of the item layout are not
            // applied.
            view = LayoutInflater.from(getContext()).inflate(R.layout.item_toupiao_xuanshou, null);
        } else {
            view = convertView;
        }
        final TpxsValue tgjValue = getItem(position);
        Button xstp_tp = (Button) view.findViewById(R.id.xstp_tp);
        final String id = tgjValue.getXuexipeixunrenwutoupiaoId();
        // The background is set on every bind, so a recycled row always matches the current flag.
        if ("0".equals(sf)) {
            xstp_tp.setBackgroundResource(R.mipmap.jiemutoupiao_06);
        } else if ("1".equals(sf)) {
            xstp_tp.setBackgroundResource(R.mipmap.jiemutoupiao_hui);
        }
        xstp_tp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // sf is read when the click happens, not when the row was bound, so a vote that
                // succeeded in between is honoured.
                if ("0".equals(sf)) {
                    String userId = "";
                    try {
                        // Reading the saved user id throws when nothing was saved, since a missing
                        // file raises FileNotFoundException. That case counts as not logged in: a
                        // toast is shown and no request is sent.
                        userId = FileUtils.getString4file(context, "userId");
                    } catch (Exception e) {
                        Toast.makeText(context, "请先登录", Toast.LENGTH_LONG).show();
                        return;
                    }
                    toupiao(userId, id);
                } else if ("1".equals(sf)) {
                    Toast.makeText(context, "您已经投过票了，请明日再投", Toast.LENGTH_LONG).show();
                }
            }
        });
        ((TextView) view.findViewById(R.id.xstp_name)).setText(tgjValue.getToupiaoname() + "");
        ((TextView) view.findViewById(R.id.xstp_leixing)).setText(tgjValue.getRenwuLeixing() + "");
        ((TextView) view.findViewById(R.id.xstp_jiemu)).setText(tgjValue.getRenwuJiemu() + "");
        ((TextView) view.findViewById(R.id.xstp_ps)).setText("票数：" + tgjValue.getRenwuPiaoshu() + "");
        // The image load starts on every bind, recycled rows included, with the candidate's avatar
        // path appended to the base address.
        new ImageJZ((ImageView) view.findViewById(R.id.xstp_tu)).execute(System.getProperty("shangcheng.url", "http://203.0.113.10:8080/shangcheng") + tgjValue.getRenwuTouxiang());
        return view;
    }

    public void toupiao(final String userId, final String rwId) {
        StringRequest sr = new StringRequest(Request.Method.POST, System.getProperty("shangcheng.url", "http://203.0.113.10:8080/shangcheng") + "/peixun/renwutoupiao.action", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject json = new JSONObject(response);
                    // Only an ok of "1" counts. Any other value is ignored without a message, and
                    // sf stays unchanged so the user can try again.
                    if ("1".equals(json.getString("ok"))) {
                        Toast.makeText(context, "投票成功！", Toast.LENGTH_LONG).show();
                        // The flag must be set before notifyDataSetChanged, because the rebind
                        // reads sf to grey every button.
                        sf = "1";
                        notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(context, "数据解析失败", Toast.LENGTH_LONG).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The message text is fixed; the VolleyError details are not shown.
                Toast.makeText(context, "服务器连接失败，请重试", Toast.LENGTH_LONG).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> map = new HashMap<String, String>();
                // Both ids go as form fields of the POST body.
                map.put("xuexipeixunrenwutoupiaoId", rwId);
                map.put("userId", userId);
                return map;
            }
        };
        mQueue.add(sr);
    }
}
