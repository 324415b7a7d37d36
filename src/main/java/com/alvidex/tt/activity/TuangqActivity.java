/*
 * Fills the ListView R.id.tgqlist with ten empty HashMaps through TugyhAdapter in onCreate. What
 * the rows display depends entirely on that adapter.
 */
package com.alvidex.tt.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import com.alvidex.tt.R;
import com.alvidex.tt.activity.adapter.TugyhAdapter;

import java.util.ArrayList;
import java.util.HashMap;

public class TuangqActivity extends AppCompatActivity {
    public ListView tgqlist;
    public Context context;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tuangq);
        context = this;
        tgqlist = (ListView) findViewById(R.id.tgqlist);
        ArrayList<HashMap<String, String>> datas = new ArrayList<>();
        // i runs from 1 to 10, giving ten entries with no keys.
        for (int i = 1; i <= 10; i++) {
            HashMap<String, String> item = new HashMap<>();
            datas.add(item);
        }
        TugyhAdapter tugyhAdapter=new TugyhAdapter(context,datas);
        tgqlist.setAdapter(tugyhAdapter);
    }
}
