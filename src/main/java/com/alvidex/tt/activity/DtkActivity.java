/*
 * Shows a single-column RecyclerView filled by an AddRemoveNumberedAdapter constructed with the
 * argument 5, with a MarginDecoration added to its items.
 */
package com.alvidex.tt.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.alvidex.tt.R;
import com.alvidex.tt.activity.adapter.AddRemoveNumberedAdapter;
import com.alvidex.tt.activity.view.MarginDecoration;

public class DtkActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dtk);

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recy_dtk);
        recyclerView.addItemDecoration(new MarginDecoration(this));
        // Tells RecyclerView that adapter changes won't alter its own size, so it can skip a full
        // re-layout.
        recyclerView.setHasFixedSize(true);

        // A span count of 1 makes the grid lay out as a vertical list.
        recyclerView.setLayoutManager(new GridLayoutManager(this,1));
        recyclerView.setAdapter(new AddRemoveNumberedAdapter(5));
    }
}
