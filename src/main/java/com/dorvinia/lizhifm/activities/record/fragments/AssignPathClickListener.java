/*
 * Handles a tap on the empty view by opening the song picker for a chosen path. The fragment's
 * activity starts it, so the result for request code 123 comes back to the activity's
 * onActivityResult, not to the fragment.
 */
package com.dorvinia.lizhifm.activities.record.fragments;

import android.view.View;

import com.dorvinia.lizhifm.activities.record.SelectSongByAssignPathActivity;

final class AssignPathClickListener implements View.OnClickListener {
    final LocalMaterialFragment fragment;

    AssignPathClickListener(LocalMaterialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.getActivity().startActivityForResult(SelectSongByAssignPathActivity.createIntent(this.fragment.getActivity()), 123);
    }
}
