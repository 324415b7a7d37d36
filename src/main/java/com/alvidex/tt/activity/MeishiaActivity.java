/*
 * Fills a ListView with ten placeholder rows through MeisaExpandAdapter as soon as the layout is
 * inflated, without any network request.
 */
package com.alvidex.tt.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import com.alvidex.tt.R;
import com.alvidex.tt.activity.adapter.MeisaExpandAdapter;

import java.util.ArrayList;
import java.util.HashMap;

public class MeishiaActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meishia);
        requestData();
    }

    private void requestData() {
        ArrayList<HashMap<String, String>> datas = new ArrayList<>();

        // Runs for i = 1 to 10 inclusive, giving exactly ten rows. Each row is an empty map, so
        // the adapter receives no keys or values.
        for (int i = 1; i <= 10; i++) {
            HashMap<String, String> item = new HashMap<>();
            datas.add(item);
        }
        // Must run after setContentView in onCreate, or the lookup would not find the list.
        ListView lvProduct = (ListView) findViewById(R.id.guiyidelist);

       MeisaExpandAdapter adapter = new MeisaExpandAdapter(MeishiaActivity.this, datas);
        lvProduct.setAdapter(adapter);
    }
}
