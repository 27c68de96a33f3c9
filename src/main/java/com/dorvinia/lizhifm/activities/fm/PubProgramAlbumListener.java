/*
 * Click handler on the publish screen that saves the draft, logs an event and opens album
 * selection.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.view.View;

import com.j.a.a_2;

final class PubProgramAlbumListener implements View.OnClickListener {
    final PubProgramActivity activity;

    PubProgramAlbumListener(PubProgramActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.saveDraft();
        a_2.c(activity, "EVENT_ISSUE_CHOOSE_ALBUM");
        // When no album is selected yet, 0 is passed as the current album id.
        activity.startActivity(
                SelectAlbumActivity.newIntent(activity, activity.radioId, activity.selectedAlbum == null ? 0L
                        : activity.selectedAlbum.id, activity));
    }
}
