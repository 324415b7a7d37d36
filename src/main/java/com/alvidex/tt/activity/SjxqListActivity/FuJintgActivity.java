/*
 * On creation, sets the activity_fu_jintg layout and fills its fjtg ListView with ten HashMap
 * entries through a ShangjiaxqzhpjAdapter.
 */
package com.alvidex.tt.activity.SjxqListActivity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import com.alvidex.tt.R;
import com.alvidex.tt.activity.adapter.ShangjiaxqzhpjAdapter;

import java.util.ArrayList;
import java.util.HashMap;

public class FuJintgActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fu_jintg);
       // This must run after setContentView, because findViewById searches only the layout that
       // has already been set.
       requestData();
    }

    private void requestData() {
        ListView fjtg = (ListView) findViewById(R.id.fjtg);
        ArrayList<HashMap<String,String>> datas = new ArrayList<HashMap<String, String>>();
        // i runs from 1 to 10, so the list gets exactly ten entries, each an empty map with no
        // keys.
        for(int i = 1;i<=10;i++){
            HashMap<String,String> item = new HashMap<String,String>();
            datas.add(item);
        }
        ShangjiaxqzhpjAdapter adapter4 = new ShangjiaxqzhpjAdapter(FuJintgActivity.this,datas);
        fjtg.setAdapter(adapter4);
    }
}
