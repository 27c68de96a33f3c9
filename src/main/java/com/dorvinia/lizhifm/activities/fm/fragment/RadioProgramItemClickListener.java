package com.dorvinia.lizhifm.activities.fm.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.util.ToastUtils;
import com.dorvinia.lizhifm.views.SimpleProgramListItemView;

/**
 * Toggles a program's checkbox in selection mode. Checked state is read through the fragment's
 * selection callback, and at most 100 programs may be checked.
 */
final class RadioProgramItemClickListener implements AdapterView.OnItemClickListener {
    final RadioProgramListFragment fragment;

    RadioProgramItemClickListener(RadioProgramListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        boolean z = true;
        Program program = (Program) fragment.adapter.getItem(position);
        if (program != null && (view instanceof SimpleProgramListItemView)) {
            // An already checked item is rendered unchecked, because it passes the negation of
            // true. Unchecking is allowed even at the limit: with 100 checked, tapping a checked
            // row still unchecks it.
            if (fragment.selectionCallback.isChecked(program.programId)) {
                ((SimpleProgramListItemView) view).renderCheckBoxStatus(!fragment.selectionCallback.isChecked(program
                        .programId));
            } else if (fragment.selectionCallback.getCheckedCount() >= 100) {
                // At 100 or more checked, tapping an unchecked row shows the limit toast and
                // leaves the checkbox as it is.
                ToastUtils.showToast(fragment.getActivity(),
                        fragment.getResources().getString(R.string.add_album_err_max_program_count));
            } else {
                SimpleProgramListItemView simpleProgramListItemView = (SimpleProgramListItemView) view;
                if (fragment.selectionCallback.isChecked(program.programId)) {
                    z = false;
                }
                simpleProgramListItemView.renderCheckBoxStatus(z);
            }
        }
    }
}
