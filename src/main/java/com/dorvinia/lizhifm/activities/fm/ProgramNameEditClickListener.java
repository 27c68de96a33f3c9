/*
 * Opens EditContentActivity to edit the program name, prefilled with the current programName and
 * given the further arguments 90, false and true; the result returns under request code 4.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.view.View;

import com.dorvinia.lizhifm.R;

final class ProgramNameEditClickListener implements View.OnClickListener {
    final UpdateProgramActivity activity;

    ProgramNameEditClickListener(UpdateProgramActivity updateProgramActivity) {
        this.activity = updateProgramActivity;
    }

    @Override
    public final void onClick(View v) {
        activity.startActivityForResult(
        		EditContentActivity.createIntent(
        				activity, 
        				activity.getString(R.string.program_name), 
        				activity.programName, 90, false, true), 4);
    }
}
