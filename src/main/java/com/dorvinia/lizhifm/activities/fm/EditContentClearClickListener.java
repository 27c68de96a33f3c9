/*
 * Empties the content field on tap; any text watchers on the field then see an empty string.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.view.View;

final class EditContentClearClickListener implements View.OnClickListener {
    final EditContentActivity activity;

    EditContentClearClickListener(EditContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.contentInput.setText("");
    }
}
