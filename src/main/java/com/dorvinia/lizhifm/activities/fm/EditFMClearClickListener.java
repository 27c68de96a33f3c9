/*
 * Empties the FM name field on tap; any text watchers on the field then see an empty string.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.view.View;

final class EditFMClearClickListener implements View.OnClickListener {
    final EditFMActivity activity;

    EditFMClearClickListener(EditFMActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.nameInput.setText("");
    }
}
