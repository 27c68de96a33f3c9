/*
 * Opens SelectSongByAssignPathActivity for a result under request code 123, so the chosen song
 * comes back to RecordMaterialSelectActivity's onActivityResult; the event call follows.
 */
package com.dorvinia.lizhifm.activities.record;

import android.view.View;

final class RecordMaterialManualFindListener implements View.OnClickListener {
    final RecordMaterialSelectActivity activity;

    RecordMaterialManualFindListener(RecordMaterialSelectActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        this.activity.startActivityForResult(SelectSongByAssignPathActivity.createIntent(this.activity), 123);
        com.j.a.a_2.c(this.activity, "EVENT_RECORD_MANUALLY_FIND_MUSIC");
    }
}
