/*
 * Fills a list on the activity_tuangou layout. requestData builds ten empty HashMaps and binds
 * them to the ListView R.id.fjtg through ShangjiaxqzhpjAdapter. No network or stored data is
 * involved.
 */
package com.alvidex.tt.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import com.alvidex.tt.R;
import com.alvidex.tt.activity.adapter.ShangjiaxqdjqAdapter;
import com.alvidex.tt.activity.adapter.ShangjiaxqzhfjtgAdapter;
import com.alvidex.tt.activity.adapter.ShangjiaxqzhpjAdapter;

import java.util.ArrayList;
import java.util.HashMap;

public class TuangouActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tuangou);
        // Runs after setContentView, because requestData finds its ListViews by id.
        requestData();


    }
    private void requestData() {
        ListView view = (ListView) findViewById(R.id.thtc);
        ListView fjtg =(ListView)findViewById(R.id.fjtg);
        ArrayList<HashMap<String, String>> datas = new ArrayList<>();
        // i runs from 1 to 10, so exactly ten empty maps are added.
        for (int i = 1; i <= 10; i++) {
            HashMap<String, String> item = new HashMap<>();
            datas.add(item);
        }
        ListView view1 = (ListView) findViewById(R.id.guiyidelist);
        ShangjiaxqdjqAdapter adapter2 = new ShangjiaxqdjqAdapter(this,datas);
        ShangjiaxqzhfjtgAdapter adapter3 = new ShangjiaxqzhfjtgAdapter(this,datas);
        ShangjiaxqzhpjAdapter adapter4 = new ShangjiaxqzhpjAdapter(this,datas);
        // fjtg is given adapter4, built from the same ten maps.
        fjtg.setAdapter(adapter4);
    }

}
