/*
 * Cancel button of RecordMaterialSelectActivity: finishes the activity without setting a result,
 * then passes the cancel event name to com.j.a.a_2.c.
 */
package com.dorvinia.lizhifm.activities.record;

import android.view.View;

final class RecordMaterialCancelListener implements View.OnClickListener {
    final RecordMaterialSelectActivity activity;

    RecordMaterialCancelListener(RecordMaterialSelectActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        this.activity.finish();
        com.j.a.a_2.c(this.activity, "EVENT_RECORD_CANCEL");
    }
}
