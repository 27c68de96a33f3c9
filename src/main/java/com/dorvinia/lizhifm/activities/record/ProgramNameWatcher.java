/*
 * Reacts only after each edit: the button's visibility is recomputed from the field's whole
 * current length, so typing, pasting and clearing all go through the same check.
 */
package com.dorvinia.lizhifm.activities.record;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

/**
 * Shows the clear button of the finish dialog only while the name field holds text.
 */
final class ProgramNameWatcher implements TextWatcher {
    final RecordActivity activity;
    final View deleteButton;
    final EditText nameEdit;

    ProgramNameWatcher(RecordActivity activity, View deleteButton, EditText nameEdit) {
        this.activity = activity;
        this.deleteButton = deleteButton;
        this.nameEdit = nameEdit;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // GONE frees the button's space in the layout; a name of only spaces still shows the
        // button here, although SaveNameClickListener trims it away.
        this.deleteButton.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
    }
}
