/*
 * Opens EditContentActivity to edit the program text, prefilled with programText and given the
 * further arguments 12000, true and false; the result returns under request code 5.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.view.View;

import com.dorvinia.lizhifm.R;

final class ProgramTextEditClickListener implements View.OnClickListener {
    final UpdateProgramActivity activity;

    ProgramTextEditClickListener(UpdateProgramActivity updateProgramActivity) {
        this.activity = updateProgramActivity;
    }

    @Override
    public final void onClick(View v) {
        activity.startActivityForResult(
        		EditContentActivity.createIntent(
        				activity, activity.getString(R.string.pub_program_text_title), 
        				activity.programText, 12000, true,false), 5);
    }
}
