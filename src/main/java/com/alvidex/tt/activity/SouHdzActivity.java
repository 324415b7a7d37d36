/*
 * Fills the ListView R.id.shouhuodzhi by handing SouhuodizhiAdapter a list of ten HashMaps built
 * in onCreate. Nothing is loaded from the network or storage, so what each row shows depends on
 * the adapter alone.
 */
package com.alvidex.tt.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import com.alvidex.tt.R;
import com.alvidex.tt.activity.adapter.SouhuodizhiAdapter;

import java.util.ArrayList;
import java.util.HashMap;

public class SouHdzActivity extends AppCompatActivity {
    public ListView shlist;
    public Context context;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sou_hdz);
        context = this;
        shlist =(ListView)findViewById(R.id.shouhuodzhi);
        ArrayList<HashMap<String, String>> datas = new ArrayList<>();
        // i runs from 1 through 10, giving exactly ten entries, and none of the maps holds a key.
        for (int i = 1; i <= 10; i++) {
            HashMap<String, String> item = new HashMap<>();
            datas.add(item);
        }
        SouhuodizhiAdapter souhuodizhiAdapter=new SouhuodizhiAdapter(context,datas);
        shlist.setAdapter(souhuodizhiAdapter);
    }
}
