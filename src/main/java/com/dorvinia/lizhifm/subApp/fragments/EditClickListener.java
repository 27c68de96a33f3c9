/*
 * Toggles the container's edit mode when the Edit/Finish text is tapped, logging
 * click_edit_download only when asking to enter; setEditMode may still refuse, for example on an
 * empty list.
 */
package com.dorvinia.lizhifm.subApp.fragments;

import android.view.View;

import com.analytics.agent.Analytics;

final class EditClickListener implements View.OnClickListener {
    final DownloadListContainerFragment fragment;

    EditClickListener(DownloadListContainerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        boolean newEditMode = !fragment.editMode;
        if (newEditMode) {
            Analytics.onEvent(fragment.getActivity(), "click_edit_download");
        }
        fragment.setEditMode(newEditMode);
    }
}
