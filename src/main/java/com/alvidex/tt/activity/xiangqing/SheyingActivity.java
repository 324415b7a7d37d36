/*
 * Shows R.layout.activity_sheying2 and gives its two list views, bgqg and zhpj, separate adapters.
 * Both adapters share one list of ten empty HashMaps built below.
 */
package com.alvidex.tt.activity.xiangqing;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import com.alvidex.tt.R;
import com.alvidex.tt.activity.adapter.BingQgAdapter;
import com.alvidex.tt.activity.adapter.ShangjiaxqzhpjAdapter;

import java.util.ArrayList;
import java.util.HashMap;

public class SheyingActivity extends AppCompatActivity {
    public Context context;
    public ListView bgqg;//代金券
    public ListView zhpj;//综合评价

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This call must come before the findViewById lookups, which search the inflated layout;
        // without it they yield null and setAdapter throws.
        setContentView(R.layout.activity_sheying2);
        bgqg = (ListView) findViewById(R.id.djq);
        zhpj = (ListView) findViewById(R.id.zhpj);

        ArrayList<HashMap<String, String>> datas = new ArrayList<>();
        // The loop body runs for i = 1..10, adding ten maps that carry no keys.
        for (int i=1; i<=10; i++) {
            HashMap<String, String> item = new HashMap<>();
            datas.add(item);
        }

        ShangjiaxqzhpjAdapter shangjiaxqzhpjAdapter = new ShangjiaxqzhpjAdapter(this, datas);
        BingQgAdapter bingQgAdapter = new BingQgAdapter(this,datas);
        bgqg.setAdapter(bingQgAdapter);
        zhpj.setAdapter(shangjiaxqzhpjAdapter);
    }
}
