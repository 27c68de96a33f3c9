/*
 * Shows the FM delete button whenever the name text has any character, and hides it as INVISIBLE
 * when the text is null or empty, so the layout keeps its space.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.view.View;
import com.dorvinia.lizhifm.listeners.SimpleTextWatcher;

final class EditFMNameTextWatcher extends SimpleTextWatcher {
    final EditFMActivity activity;

    EditFMNameTextWatcher(EditFMActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        super.onTextChanged(text, start, before, count);
        if ((text == null) || (text.length() <= 0)) {
            this.activity.deleteButton.setVisibility(View.INVISIBLE);
            return;
        }
        this.activity.deleteButton.setVisibility(View.VISIBLE);
    }
}
