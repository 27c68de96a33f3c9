/*
 * Shows the content clear button while the field holds any text, and removes it from the layout
 * when the text is empty or null.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.view.View;
import com.dorvinia.lizhifm.listeners.SimpleTextWatcher;

final class EditContentTextWatcher extends SimpleTextWatcher {
    final EditContentActivity activity;

    EditContentTextWatcher(EditContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        // The superclass handler runs before the visibility update.
        super.onTextChanged(text, start, before, count);
        if ((text == null) || (text.length() <= 0)) {
            // GONE here, unlike the name fields, so the button gives up its layout
            // space.
            this.activity.clearButton.setVisibility(View.GONE);
            return;
        }
        this.activity.clearButton.setVisibility(View.VISIBLE);
    }
}
