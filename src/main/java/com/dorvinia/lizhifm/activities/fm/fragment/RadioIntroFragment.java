/*
 * Shows the detail of one radio in a vertical RecyclerView backed by a RadioDetailAdapter. The
 * adapter receives the radio id only when it is constructed. So onCreate must read the id from the
 * arguments before onCreateView builds the adapter. The root view is cached and returned on later
 * onCreateView calls, so the list and adapter are built once per fragment instance. onDestroy
 * drops the fragment's references to both.
 */
package com.dorvinia.lizhifm.activities.fm.fragment;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.adapters.RadioDetailAdapter;

public final class RadioIntroFragment extends BaseFragment {
    public RadioDetailAdapter adapter;
    public long radioId;
    private View rootView;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;

    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A missing key gives 0, and without an arguments bundle radioId also stays 0.
            this.radioId = arguments.getLong("radio_id", 0);
        }
    }

    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Later calls skip inflation and return the same view with its existing adapter.
        if (this.rootView != null) {
            return this.rootView;
        }
        this.rootView = layoutInflater.inflate(R.layout.fragment_fm_radio_intro, viewGroup, false);
        this.recyclerView = (RecyclerView) this.rootView.findViewById(R.id.recyclerView);
        // Tells the RecyclerView that adapter content changes do not change its own size, so it
        // can skip re-measuring itself.
        this.recyclerView.setHasFixedSize(true);
        this.layoutManager = new LinearLayoutManager(getActivity());
        this.recyclerView.setLayoutManager(this.layoutManager);
        this.recyclerView.setItemAnimator(new DefaultItemAnimator());
        this.adapter = new RadioDetailAdapter(this.radioId);
        this.recyclerView.setAdapter(this.adapter);
        return this.rootView;
    }

    public final void onDestroy() {
        super.onDestroy();
        if (this.recyclerView != null) {
            this.recyclerView = null;
        }
        if (this.adapter != null) {
            this.adapter = null;
        }
    }
}
