/*
 * Loads the activity_ylq layout, finds its list view thtc, and binds it to a
 * ShangjiaxqzhfjtgAdapter built over ten maps that hold no entries.
 */
package com.alvidex.tt.activity.quan;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import com.alvidex.tt.R;
import com.alvidex.tt.activity.adapter.ShangjiaxqzhfjtgAdapter;

import java.util.ArrayList;
import java.util.HashMap;

public class YlqActivity extends AppCompatActivity {

    /**
     * Assigned in onCreate and null before it runs.
     */
    public ListView thtc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ylq);
        thtc = (ListView) findViewById(R.id.thtc);
        ArrayList<HashMap<String,String>> datas = new ArrayList<>();
        // i counts 1 through 10, giving ten maps; i itself is put into none of them.
        for (int i = 1; i <=10; i++) {
            HashMap<String,String> item = new HashMap<>();
            datas.add(item);
        }
        ShangjiaxqzhfjtgAdapter shangjiaxqzhpjAdapter = new ShangjiaxqzhfjtgAdapter(this,datas);
        thtc.setAdapter(shangjiaxqzhpjAdapter);
    }
}
