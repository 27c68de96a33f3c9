/*
 * Lets the list fragment flip the container's edit mode. It inverts the container's editMode, logs
 * click_edit_download only when entering, and applies the result through setEditMode, which stays
 * out of edit mode when the page cannot edit.
 */
package com.dorvinia.lizhifm.subApp.fragments;

import com.analytics.agent.Analytics;

final class EditToggleCallback implements DownloadListContainerFragment.EditListener {
    final DownloadListContainerFragment fragment;

    EditToggleCallback(DownloadListContainerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onEditRequested() {
        boolean newEditMode = !fragment.editMode;
        if (newEditMode) {
            Analytics.onEvent(fragment.getActivity(), "click_edit_download");
        }
        fragment.setEditMode(newEditMode);
    }
}
