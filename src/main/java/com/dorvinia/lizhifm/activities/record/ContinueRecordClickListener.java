package com.dorvinia.lizhifm.activities.record;

import android.view.View;
import android.widget.EditText;

/**
 * Closes the finish dialog, keeps the typed name and resumes the sources that were active when the
 * dialog opened.
 */
final class ContinueRecordClickListener implements View.OnClickListener {
    final RecordActivity activity;
    final EditText nameEdit;
    final RecordActivity.RecordState state;

    ContinueRecordClickListener(RecordActivity activity, EditText nameEdit, RecordActivity.RecordState state) {
        this.activity = activity;
        this.nameEdit = nameEdit;
        this.state = state;
    }

    @Override
    public final void onClick(View view) {
        String name = this.nameEdit.getText().toString().trim();
        if (name.length() > 0) {
            this.activity.programName = name;
        }
        this.activity.programNameDialog.dismiss();
        this.activity.onReplay(this.state);
    }
}
