/*
 * Finishes the FM editor at once on tap, with no confirmation and no check for unsaved changes.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.view.View;

final class EditFMBackClickListener implements View.OnClickListener {
    final EditFMActivity activity;

    EditFMBackClickListener(EditFMActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
