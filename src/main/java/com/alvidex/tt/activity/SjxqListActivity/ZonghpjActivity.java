/*
 * On creation, sets the activity_zonghpj layout and fills its zhpj ListView with ten HashMap
 * entries through a ShangjiaxqzhfjtgAdapter.
 */
package com.alvidex.tt.activity.SjxqListActivity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import com.alvidex.tt.R;
import com.alvidex.tt.activity.adapter.ShangjiaxqzhfjtgAdapter;

import java.util.ArrayList;
import java.util.HashMap;

public class ZonghpjActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zonghpj);
        // This is called after setContentView, so that the findViewById inside it can reach the
        // zhpj list.
        requestData();
    }

    private void requestData() {
        ListView zhpj = (ListView) findViewById(R.id.zhpj);
        ArrayList<HashMap<String,String>> datas = new ArrayList<HashMap<String,String>>();
        // The loop runs from 1 to 10, giving ten list rows; every map is empty, so no row carries
        // any key.
        for(int i = 1;i<=10;i++){
            HashMap<String,String> item = new HashMap<String, String>();
            datas.add(item);
        }
        ShangjiaxqzhfjtgAdapter adapter3 = new ShangjiaxqzhfjtgAdapter(ZonghpjActivity.this,datas);
        zhpj.setAdapter(adapter3);
    }

}
