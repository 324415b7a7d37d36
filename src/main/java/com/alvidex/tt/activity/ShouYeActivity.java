/*
 * Drives the home screen. onCreate binds dozens of TextView and ImageView fields, then fetches a
 * single JSON summary from /zhuye/queryzhuye.action. The reply has five sections: xinwen, meishi,
 * zhoubian, zhaopin and ershou. Their strings fill the text views, and their image paths, prefixed
 * with fwxUrl, are handed to ImageJZ tasks bound to the image views. The other public View methods
 * are click handlers. Most start another activity; the rest show the same "敬请期待" dialog through
 * jqqd. jrtp opens a two-button dialog that leads to one of two voting activities.
 */
package com.alvidex.tt.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.alvidex.tt.R;

import org.json.JSONException;
import org.json.JSONObject;

import utils.ImageJZ;

public class ShouYeActivity extends AppCompatActivity {

    /**
     * Read once, when the class is initialised, from the system property shangcheng.url, with a
     * built-in default. It serves both as the base for the request URL and as the prefix for every
     * image path in the reply.
     */
    public static final String fwxUrl = System.getProperty("shangcheng.url", "http://203.0.113.1:8080/shangcheng");
    /**
     * Created in onCreate and stopped in onDestroy; the request in getData is its only use.
     */
    RequestQueue mQueue;
    /**
     * These fields are null until getTuiJian runs. Each is written by exactly one setText call in
     * getData's response handler.
     */
    TextView shouye_ssxw1,shouye_ssxw2,shouye_dpmc1,shouye_dpmc2,shouye_dpmc3,shouye_dpmc4,
            shouye_tc1,shouye_tc2,shouye_tc3,shouye_tc4,shouye_xj1,shouye_xj2,shouye_xj3,shouye_xj4,
            shouye_yj1,shouye_yj2,shouye_yj3,shouye_yj4,shouye_jdmc1,shouye_jdmc2,shouye_jdmc3,
            shouye_jdjg1,shouye_jdjg2,shouye_jdjg3,shouye_zwmc1,shouye_zwmc2,shouye_gsmc1,
            shouye_gsmc2,shouye_gsdz1,shouye_gsdz2,shouye_gsxz1,shouye_gsxz2,shouye_esspm1,
            shouye_esspm2,shouye_esspjg1,shouye_esspjg2;
    /**
     * Each image view is paired with one image key in the reply, for example shouye_tp3 with
     * meishiTupian3.
     */
    ImageView shouye_sstp1, shouye_sstp2, shouye_tp1, shouye_tp2, shouye_tp3, shouye_tp4,
            shouye_jdzp1, shouye_jdzp2, shouye_jdzp3, shouye_essptp1, shouye_essptp2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shou_ye);
        mQueue = Volley.newRequestQueue(this);
        // getTuiJian runs first so that every view field is bound before getData queues the
        // request whose handler writes to them.
        getTuiJian();
        getData();
    }

    //获取控件
    public void getTuiJian() {
        // findViewById returns null if an id is not in activity_shou_ye, and that would fail later
        // in onResponse rather than here.
        shouye_ssxw1 = (TextView) findViewById(R.id.shouye_ssxw1);
        shouye_ssxw2 = (TextView) findViewById(R.id.shouye_ssxw2);
        shouye_sstp1 = (ImageView) findViewById(R.id.shouye_sstp1);
        shouye_sstp2 = (ImageView) findViewById(R.id.shouye_sstp2);
        shouye_dpmc1 = (TextView) findViewById(R.id.shouye_dpmc1);
        shouye_dpmc2 = (TextView) findViewById(R.id.shouye_dpmc2);
        shouye_dpmc3 = (TextView) findViewById(R.id.shouye_dpmc3);
        shouye_dpmc4 = (TextView) findViewById(R.id.shouye_dpmc4);
        shouye_tc1 = (TextView) findViewById(R.id.shouye_tc1);
        shouye_tc2 = (TextView) findViewById(R.id.shouye_tc2);
        shouye_tc3 = (TextView) findViewById(R.id.shouye_tc3);
        shouye_tc4 = (TextView) findViewById(R.id.shouye_tc4);
        shouye_xj1 = (TextView) findViewById(R.id.shouye_xj1);
        shouye_xj2 = (TextView) findViewById(R.id.shouye_xj2);
        shouye_xj3 = (TextView) findViewById(R.id.shouye_xj3);
        shouye_xj4 = (TextView) findViewById(R.id.shouye_xj4);
        shouye_yj1 = (TextView) findViewById(R.id.shouye_yj1);
        shouye_yj2 = (TextView) findViewById(R.id.shouye_yj2);
        shouye_yj3 = (TextView) findViewById(R.id.shouye_yj3);
        shouye_yj4 = (TextView) findViewById(R.id.shouye_yj4);
        shouye_tp1 = (ImageView) findViewById(R.id.shouye_tp1);
        shouye_tp2 = (ImageView) findViewById(R.id.shouye_tp2);
        shouye_tp3 = (ImageView) findViewById(R.id.shouye_tp3);
        shouye_tp4 = (ImageView) findViewById(R.id.shouye_tp4);
        shouye_jdmc1 = (TextView) findViewById(R.id.shouye_jdmc1);
        shouye_jdmc2 = (TextView) findViewById(R.id.shouye_jdmc2);
        shouye_jdmc3 = (TextView) findViewById(R.id.shouye_jdmc3);
        shouye_jdjg1 = (TextView) findViewById(R.id.shouye_jdjg1);
        shouye_jdjg2 = (TextView) findViewById(R.id.shouye_jdjg2);
        shouye_jdjg3 = (TextView) findViewById(R.id.shouye_jdjg3);
        shouye_jdzp1 = (ImageView) findViewById(R.id.shouye_jdzp1);
        shouye_jdzp2 = (ImageView) findViewById(R.id.shouye_jdzp2);
        shouye_jdzp3 = (ImageView) findViewById(R.id.shouye_jdzp3);
        shouye_zwmc1 = (TextView) findViewById(R.id.shouye_zwmc1);
        shouye_zwmc2 = (TextView) findViewById(R.id.shouye_zwmc2);
        shouye_gsmc1 = (TextView) findViewById(R.id.shouye_gsmc1);
        shouye_gsmc2 = (TextView) findViewById(R.id.shouye_gsmc2);
        shouye_gsdz1 = (TextView) findViewById(R.id.shouye_gsdz1);
        shouye_gsdz2 = (TextView) findViewById(R.id.shouye_gsdz2);
        shouye_gsxz1 = (TextView) findViewById(R.id.shouye_gsxz);
        shouye_gsxz2 = (TextView) findViewById(R.id.shouye_gsxz2);
        shouye_essptp1 = (ImageView) findViewById(R.id.shouye_essptp);
        shouye_essptp2 = (ImageView) findViewById(R.id.shouye_essptp2);
        shouye_esspm1 = (TextView) findViewById(R.id.shouye_esspm1);
        shouye_esspm2 = (TextView) findViewById(R.id.shouye_esspm2);
        shouye_esspjg1 = (TextView) findViewById(R.id.shouye_esspjg1);
        shouye_esspjg2 = (TextView) findViewById(R.id.shouye_esspjg2);

    }
    //联网获取数据
    public void getData(){
        // A POST with no body parameters. Volley delivers both listeners on the main thread, so
        // the handlers can touch views directly.
        StringRequest sr = new StringRequest(Request.Method.POST, fwxUrl+"/zhuye/queryzhuye.action", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                JSONObject js = null;
                try {
                    // The reply must be a single JSON object. All five sections are fetched before
                    // any view is changed, so a missing section throws before anything on screen
                    // is updated.
                    js = new JSONObject(response);
                    JSONObject zhaopin = js.getJSONObject("zhaopin");
                    JSONObject ershou = js.getJSONObject("ershou");
                    JSONObject zhoubian = js.getJSONObject("zhoubian");
                    JSONObject meishi = js.getJSONObject("meishi");
                    JSONObject xinwen = js.getJSONObject("xinwen");
                    //新闻
                    shouye_ssxw1.setText(xinwen.getString("xinwenName1"));
                    shouye_ssxw2.setText(xinwen.getString("xinwenName2"));
                    // The image URL is fwxUrl followed by the raw path string, with no separator
                    // added. The path itself must therefore start with a slash or the URL comes
                    // out wrong. Each call creates a new ImageJZ, so a load that is still running
                    // is not reused.
                    new ImageJZ(shouye_sstp1).execute(fwxUrl+xinwen.getString("xinwenTupian1"));
                    new ImageJZ(shouye_sstp2).execute(fwxUrl+xinwen.getString("xinwenTupian2"));
                    //美食
                    shouye_dpmc1.setText(meishi.getString("meishiName1"));
                    shouye_dpmc2.setText(meishi.getString("meishiName2"));
                    shouye_dpmc3.setText(meishi.getString("meishiName3"));
                    shouye_dpmc4.setText(meishi.getString("meishiName4"));
                    shouye_tc1.setText(meishi.getString("meishiJieshao1"));
                    shouye_tc2.setText(meishi.getString("meishiJieshao2"));
                    shouye_tc3.setText(meishi.getString("meishiJieshao3"));
                    shouye_tc4.setText(meishi.getString("meishiJieshao4"));
                    shouye_xj1.setText(meishi.getString("meishiTejia1"));
                    shouye_xj2.setText(meishi.getString("meishiTejia2"));
                    shouye_xj3.setText(meishi.getString("meishiTejia3"));
                    shouye_xj4.setText(meishi.getString("meishiTejia4"));
                    shouye_yj1.setText(meishi.getString("meishiYuanjia1"));
                    shouye_yj2.setText(meishi.getString("meishiYuanjia2"));
                    shouye_yj3.setText(meishi.getString("meishiYuanjia3"));
                    shouye_yj4.setText(meishi.getString("meishiYuanjia4"));
                    // Four meishi images map to tp1 through tp4 in the same index order as the
                    // texts above.
                    new ImageJZ(shouye_tp1).execute(fwxUrl+meishi.getString("meishiTupian1"));
                    new ImageJZ(shouye_tp2).execute(fwxUrl+meishi.getString("meishiTupian2"));
                    new ImageJZ(shouye_tp3).execute(fwxUrl+meishi.getString("meishiTupian3"));
                    new ImageJZ(shouye_tp4).execute(fwxUrl+meishi.getString("meishiTupian4"));
                    //休闲周边
                    shouye_jdmc1.setText(zhoubian.getString("zhoubianName1"));
                    shouye_jdmc2.setText(zhoubian.getString("zhoubianName2"));
                    shouye_jdmc3.setText(zhoubian.getString("zhoubianName3"));
                    shouye_jdjg1.setText(zhoubian.getString("zhoubianJiage1"));
                    shouye_jdjg2.setText(zhoubian.getString("zhoubianJiage2"));
                    shouye_jdjg3.setText(zhoubian.getString("zhoubianJiage3"));
                    new ImageJZ(shouye_jdzp1).execute(fwxUrl+zhoubian.getString("zhoubianTupian1"));
                    new ImageJZ(shouye_jdzp2).execute(fwxUrl+zhoubian.getString("zhoubianTupian2"));
                    new ImageJZ(shouye_jdzp3).execute(fwxUrl+zhoubian.getString("zhoubianTupian3"));
                    //分类信息
                    shouye_zwmc1.setText(zhaopin.getString("zhaopinZhiwei1"));
                    shouye_zwmc2.setText(zhaopin.getString("zhaopinZhiwei2"));
                    shouye_gsmc1.setText(zhaopin.getString("zhaopinGongsi1"));
                    shouye_gsmc2.setText(zhaopin.getString("zhaopinGongsi2"));
                    shouye_gsdz1.setText(zhaopin.getString("zhaopinWeizhi1"));
                    shouye_gsdz2.setText(zhaopin.getString("zhaopinWeizhi2"));
                    // The zhaopinJiage keys go to the gsxz views. The first of these views was
                    // bound from the id shouye_gsxz, not shouye_gsxz1.
                    shouye_gsxz1.setText(zhaopin.getString("zhaopinJiage1"));
                    shouye_gsxz2.setText(zhaopin.getString("zhaopinJiage2"));
                    shouye_esspm1.setText(ershou.getString("ershouName1"));
                    shouye_esspm2.setText(ershou.getString("ershouName2"));
                    shouye_esspjg1.setText(ershou.getString("ershouJiage1"));
                    shouye_esspjg2.setText(ershou.getString("ershouJiage2"));
                    new ImageJZ(shouye_essptp1).execute(fwxUrl+ershou.getString("ershouTupian1"));
                    new ImageJZ(shouye_essptp2).execute(fwxUrl+ershou.getString("ershouTupian2"));

                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(ShouYeActivity.this, "数据解析失败", Toast.LENGTH_LONG).show();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Unlike SheYingActivity, this handler shows the error's own toString text rather
                // than a fixed message.
                Toast.makeText(ShouYeActivity.this,error.toString(),Toast.LENGTH_LONG).show();
            }
        });
        mQueue.add(sr);

    }

    //超市
    public void openchaoshi(View view){
        // Each handler takes a View so it can be wired from a layout onClick. The view is unused
        // and the target activity gets no extras.
        Intent intent=new Intent(this,ChaoshiActivity.class);
        startActivity(intent);
    }
    //宾馆
    public void openbinguan(View view){
        Intent intent=new Intent(this,BinGActivity.class);
        startActivity(intent);
    }
    //美食
    public void openmeishi(View view){
        Intent intent=new Intent(this,MeiShiActivity.class);
        startActivity(intent);
    }
    //休闲娱乐
    public void openxiuxian(View view){
        Intent intent=new Intent(this,XiuxianyuleActivity.class);
        startActivity(intent);
    }
    //电影
    public void opendianying(View view){
        // Seven handlers (dianying, waimai, pinche, jiaofei, zhaopin, ershou, guanggao) open no
        // screen. They only show the placeholder dialog from jqqd.
        jqqd();
    }
    //外卖
    public void openwaimai(View view){
        jqqd();
    }
    //拼车
    public void openpinche(View view){
        jqqd();
    }
    //全部分类
    public void openqbfl(View view){
        Intent intent=new Intent(this,AllclassifyActivity.class);
        startActivity(intent);
    }
    //婚庆摄影
    public void openhunqing(View view){
        Intent intent=new Intent(this,HunQingActivity.class);
        startActivity(intent);
    }
    //学习&&培训班
    public void openxuexi(View view){
        Intent intent=new Intent(this,XuexiActivity.class);
        startActivity(intent);
    }
    //摄影
    public void opensheying(View view){
        Intent intent=new Intent(this,SheYingActivity.class);
        startActivity(intent);
    }
    //宴会服务
    public void openyanhui(View view){
        Intent intent=new Intent(this,YanhuifwActivity.class);
        startActivity(intent);
    }
    //交费
    public void openjiaofei(View view){
        jqqd();
    }
    //家政
    public void openjiazheng(View view){
        Intent intent=new Intent(this,JiaZhengActivity.class);
        startActivity(intent);
    }
    //招聘
    public void openzhaopin(View view){
        jqqd();
    }
    //本地购物
    public void opengouwu(View view){
        Intent intent=new Intent(this,BenDiGouWuActivity.class);
        startActivity(intent);

    }
    //二手
    public void openershou(View view){
        jqqd();

    }
    //广告
    public void openguanggao(View view){
        jqqd();
    }
    //汽车
    public void openqiche(View view){
        Intent intent=new Intent(this,QicActivity.class);
        startActivity(intent);
    }
    //附近景点
    public void openlvyou(View view){
        Intent intent=new Intent(this,LvyActivity.class);
        startActivity(intent);
    }
   //投票
    public void jrtp(View view){
        // Opens the two-choice dialog in toupiaoDialog rather than going to a screen directly.
        toupiaoDialog();
    }
    //期待
    private void jqqd(){
        // A new dialog is built on every call. Its single button only dismisses it, and nothing
        // else changes.
        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        builder.setTitle("敬请期待");
        builder.setMessage("相信我们，我们会做的更好！");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog dialog=builder.create();
        dialog.show();
    }

    private void toupiaoDialog(){
        // The array holds the two labels but is not passed to the builder. The choices come from
        // the two buttons below.
        final String[] ss={"选手投票","节目投票"};
        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        builder.setTitle("请选择投票内容");

        // The positive button, labelled "节目投票", opens TpJmActivity. Dismissing first closes the
        // dialog before the new activity starts.
        builder.setPositiveButton("节目投票", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                Intent intent=new Intent(ShouYeActivity.this,TpJmActivity.class);
                startActivity(intent);
            }
        });
        // The negative button, labelled "选手投票", opens TouPActivity.
        builder.setNegativeButton("选手投票", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                Intent intent=new Intent(ShouYeActivity.this,TouPActivity.class);
                startActivity(intent);
            }
        });

        AlertDialog dialog=builder.create();
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping the queue after super.onDestroy keeps a late reply from reaching onResponse and
        // writing to the views of a destroyed activity.
        mQueue.stop();
    }
}
