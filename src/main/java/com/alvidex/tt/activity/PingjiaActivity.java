/*
 * Shows a comment list whose adapter, ShangjiaxqzhpjAdapter, receives ten empty rows built locally
 * in onCreate, with no server request.
 */
package com.alvidex.tt.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import com.alvidex.tt.R;
import com.alvidex.tt.activity.adapter.ShangjiaxqzhpjAdapter;

import java.util.ArrayList;
import java.util.HashMap;

public class PingjiaActivity extends AppCompatActivity {
    public Context context;
    //评论列表
    public ListView pingjialist;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pingjia);
        // The activity itself is kept as the context passed to the adapter.
        context = this;
        pingjialist=(ListView) findViewById(R.id.pingjialist);

        ArrayList<HashMap<String, String>> datas = new ArrayList<>();

        // i runs from 1 to 10, producing ten entries. Each map is empty, so the row count is all
        // the adapter gets.
        for (int i = 1; i <= 10; i++) {
            HashMap<String, String> item = new HashMap<>();
            datas.add(item);
        }
        ShangjiaxqzhpjAdapter shangjiaxqzhpjAdapter = new ShangjiaxqzhpjAdapter(context,datas);
        pingjialist.setAdapter(shangjiaxqzhpjAdapter);

    }
}
