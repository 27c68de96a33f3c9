/*
 * Opens the record screen with argument 1 and a bottom-to-top enter animation; it is attached only
 * for the signed-in user's own radio, where the record button replaces the empty text.
 */
package com.dorvinia.lizhifm.activities.fm.fragment;

import android.view.View;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.record.RecordActivity;

final class RecordClickListener implements View.OnClickListener {
    final FMProgramListFragment fragment;

    RecordClickListener(FMProgramListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.startActivity(RecordActivity.getRecordIntent(fragment.getActivity(), 1));
        fragment.getActivity().overridePendingTransition(R.anim.enter_bottomtotop, R.anim.fade_out);
    }
}
