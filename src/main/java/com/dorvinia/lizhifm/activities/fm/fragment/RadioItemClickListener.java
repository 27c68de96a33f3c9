/*
 * Opens the radio info screen for a tapped cell of the album's radio grid, using a scale-fade
 * transition.
 */
package com.dorvinia.lizhifm.activities.fm.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.fm.FMInfoActivity;

/**
 * 跳转到fm
 */
final class RadioItemClickListener implements AdapterView.OnItemClickListener {
    final FMSpecialFragment fragment;

    RadioItemClickListener(FMSpecialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view1, int i, long l) {
        // Nothing opens while the radio adapter is empty; otherwise the id comes from that adapter
        // at the tapped position.
        if (fragment.radioAdapter.getCount() > 0) {
            fragment.startActivity(FMInfoActivity.createIntent(fragment.getActivity(), fragment.radioAdapter.getItemId(i)));
            fragment.getActivity().overridePendingTransition(R.anim.scale_fade_in, R.anim.fade_out);
        }
    }
}
