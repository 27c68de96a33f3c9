/*
 * Scan button handler that starts a local music scan in the activity's LocalMaterialFragment.
 */
package com.dorvinia.lizhifm.activities.record;

import android.view.View;

import com.dorvinia.lizhifm.activities.record.fragments.LocalMaterialFragment;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

final class RecordMaterialScanListener implements View.OnClickListener {
    final RecordMaterialSelectActivity activity;

    RecordMaterialScanListener(RecordMaterialSelectActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // With no fragment, nothing happens, not even the event call.
        if (this.activity.materialFragment != null) {
            LocalMaterialFragment localMaterialFragment = this.activity.materialFragment;
            // A scan already running is left alone and only logged, so a second tap never starts
            // an overlapping scan; the event call still runs.
            if (localMaterialFragment.scanning) {
                Logger.debug("rdoe isScaning ...");
            } else {
                localMaterialFragment.startScan();
            }
            com.j.a.a_2.c(this.activity, "EVENT_RECORD_SCAN_MUSIC");
        }
    }
}
