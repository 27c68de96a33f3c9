/*
 * Click handler that closes the UpdateProgramActivity it was built with by calling finish, with no
 * confirmation step.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.view.View;

final class UpdateProgramBackListener implements View.OnClickListener {
    final UpdateProgramActivity activity;

    UpdateProgramBackListener(UpdateProgramActivity updateProgramActivity) {
        this.activity = updateProgramActivity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
