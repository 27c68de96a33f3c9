package com.dorvinia.lizhifm.activities.record;

import android.view.View;

/**
 * The edit bar's cancel button asks before leaving edit mode without cutting.
 */
final class CutCancelListener implements View.OnClickListener {
    final RecordActivity activity;

    CutCancelListener(RecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        RecordActivity.showCancelEditDialog(this.activity);
    }
}
