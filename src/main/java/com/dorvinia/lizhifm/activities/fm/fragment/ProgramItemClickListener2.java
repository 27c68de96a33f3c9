/*
 * Opens the program info screen for a tapped favorites row, but only when the program is found in
 * local storage.
 */
package com.dorvinia.lizhifm.activities.fm.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.activities.fm.ProgramInfoActivity;
import com.dorvinia.lizhifm.model.Program;

final class ProgramItemClickListener2 implements AdapterView.OnItemClickListener {
    final FavoriteRadioFragment fragment;

    ProgramItemClickListener2(FavoriteRadioFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // List positions include header rows, so the header count is subtracted to get the adapter
        // index; for example, with one header, position 3 maps to adapter index 2.
        long programId = fragment.adapter.getItemId(position - fragment.listView.getHeaderViewsCount());
        Program program = LizhiCore.getAccountStorage().programStorage.getProgram(programId);
        // A program missing from storage is ignored: the list is not marked read and no screen is
        // opened.
        if (null != program) {
            FavoriteRadioFragment.markListRead(programId);
            fragment.startActivity(ProgramInfoActivity.newIntent(fragment.getActivity(), 0, programId, program.radioId, false, 5, 0, ""));
            com.j.a.a_2.c(fragment.getActivity(), "EVENT_FINDER_SUB_RADIO_CLICK");
        }
    }
}
