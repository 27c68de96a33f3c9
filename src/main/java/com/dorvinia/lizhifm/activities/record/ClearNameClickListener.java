/*
 * Empties the name field in place. Nothing is written to the activity, so programName keeps its
 * earlier value until the continue button stores a non-empty name.
 */
package com.dorvinia.lizhifm.activities.record;

import android.view.View;
import android.widget.EditText;

/**
 * Clears the program name typed in the finish dialog.
 */
final class ClearNameClickListener implements View.OnClickListener {
    final RecordActivity activity;
    final EditText nameEdit;

    ClearNameClickListener(RecordActivity activity, EditText nameEdit) {
        this.activity = activity;
        this.nameEdit = nameEdit;
    }

    @Override
    public final void onClick(View view) {
        this.nameEdit.setText("");
    }
}
