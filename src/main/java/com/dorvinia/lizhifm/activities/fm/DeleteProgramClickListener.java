/*
 * Handles the delete button on the program screen. It asks the activity to show a confirmation
 * dialog with the delete title and text, and passes it a DeleteProgramRunnable that performs the
 * deletion.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.view.View;

import com.dorvinia.lizhifm.R;

final class DeleteProgramClickListener implements View.OnClickListener {
    final UpdateProgramActivity activity;

    DeleteProgramClickListener(UpdateProgramActivity updateProgramActivity) {
        this.activity = updateProgramActivity;
    }

    @Override
    public final void onClick(View v) {
        activity.showConfirmDialog(
        		activity.getString(R.string.fmradiolist_delete_program_title), 
        		activity.getString(R.string.fmradiolist_delete_program_content),
        		new DeleteProgramRunnable(this));
    }
}
