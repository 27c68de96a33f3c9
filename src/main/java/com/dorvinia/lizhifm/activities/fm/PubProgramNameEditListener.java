/*
 * Click handler that opens the content editor for the program name, prefilled with the current
 * name; request code 4 lets the activity match the result.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.content.Intent;
import android.view.View;

import com.dorvinia.lizhifm.R;

final class PubProgramNameEditListener implements View.OnClickListener {
    final PubProgramActivity activity;

    PubProgramNameEditListener(PubProgramActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent i = EditContentActivity.createIntent(activity, activity.getString(R.string.program_name), activity.programName, 90, false, true);
        activity.startActivityForResult(i, 4);
    }
}
