/*
 * Fragment that inflates frag_sc_dp, fills its ListView with ten empty HashMap rows and hands them
 * to SouCdpAdapter. The rows hold no keys, so the only thing this data sets is the row count.
 */
package com.alvidex.tt.activity.frag;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.alvidex.tt.R;
import com.alvidex.tt.activity.adapter.SouCdpAdapter;

import java.util.ArrayList;
import java.util.HashMap;

public class SoucDianPuFragment extends Fragment {
    public ListView dplist;
    public Context context;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_sc_dp, container, false);
        dplist = (ListView) view.findViewById(R.id.scdp);
        ArrayList<HashMap<String,String>> datas = new ArrayList<>();
        // The loop runs i from 1 through 10 inclusive, giving ten rows. The value of i is never
        // stored in a row.
        for(int i=1 ;i<=10;i++){
            HashMap<String,String> item = new HashMap<>();
            datas.add(item);
        }
        // getActivity() is read inside onCreateView, when the fragment is already attached, and
        // kept in the public field passed to the adapter.
        context = getActivity();
        SouCdpAdapter souCdpAdapter = new SouCdpAdapter(context, datas);
        dplist.setAdapter(souCdpAdapter);

        return view;
    }
}
