/*
 * Opens the program info screen for a tapped row of the album's program list, passing the tapped
 * program's id and the fragment's album id.
 */
package com.dorvinia.lizhifm.activities.fm.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.dorvinia.lizhifm.activities.fm.ProgramInfoActivity;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.views.ProgramListItemView2;

/**
 * 点击事件
 */
final class ProgramItemClickListener implements AdapterView.OnItemClickListener {
    final FMSpecialFragment fragment;

    ProgramItemClickListener(FMSpecialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Only taps on a program row view are handled; header views fail the instanceof check, and
        // a null item opens nothing.
        if (view instanceof ProgramListItemView2) {
            Program program = (Program) adapterView.getAdapter().getItem(position);
            if (program != null) {
                fragment.startActivity(ProgramInfoActivity.newIntent(fragment.getActivity(), 3, program.programId, fragment.actionId));
            }
        }
    }
}
