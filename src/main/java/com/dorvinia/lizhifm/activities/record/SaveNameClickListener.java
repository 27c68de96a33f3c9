package com.dorvinia.lizhifm.activities.record;

import android.view.View;
import android.widget.EditText;

/**
 * Takes the typed program name, or the date offered as hint when the field is empty, closes the
 * dialog and stops the mixer; the recording is stored once the encoder has finished.
 */
final class SaveNameClickListener implements View.OnClickListener {
    final RecordActivity activity;
    final EditText nameEdit;
    final String defaultName;

    SaveNameClickListener(RecordActivity activity, EditText nameEdit, String defaultName) {
        this.activity = activity;
        this.nameEdit = nameEdit;
        this.defaultName = defaultName;
    }

    @Override
    public final void onClick(View view) {
        String name = this.nameEdit.getText().toString().trim();
        this.activity.programName = name.length() > 0 ? name : this.defaultName;
        this.activity.programNameDialog.dismiss();
        // The waiting thread starts before the mixer stops, so the encoder's end (onRelease) cannot
        // come before the thread clears the flag that it sets.
        RecordActivity.startProcessThread(this.activity, true, false);
        RecordActivity.confirmRecord(this.activity);
    }
}
