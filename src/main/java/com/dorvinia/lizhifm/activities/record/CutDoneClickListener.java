package com.dorvinia.lizhifm.activities.record;

import android.view.View;

/**
 * The edit bar's done button asks before cutting the recording at the chosen point.
 */
final class CutDoneClickListener implements View.OnClickListener {
    final RecordActivity activity;

    CutDoneClickListener(RecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        RecordActivity.confirmCut(this.activity);
    }
}
