/*
 * Shows the album delete-name button whenever the name text has at least one character and hides
 * it when the text is empty or null, regardless of focus.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.view.View;
import com.dorvinia.lizhifm.listeners.SimpleTextWatcher;

final class EditAlbumNameTextWatcher extends SimpleTextWatcher {
    final EditAlbumActivity activity;

    EditAlbumNameTextWatcher(EditAlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        // The superclass handler runs first, and only then is the button updated.
        super.onTextChanged(text, start, before, count);
        if ((text == null) || (text.length() <= 0)) {
            // INVISIBLE, so the button still takes its space in the layout.
            this.activity.deleteNameButton.setVisibility(View.INVISIBLE);
            return;
        }
        this.activity.deleteNameButton.setVisibility(View.VISIBLE);
    }
}
