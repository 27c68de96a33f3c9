/*
 * Click handler that logs an event and opens the content editor for the program's text, prefilled
 * with the current text.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.content.Intent;
import android.view.View;

import com.j.a.a_2;
import com.dorvinia.lizhifm.R;

final class PubProgramAuxTextListener implements View.OnClickListener {
    final PubProgramActivity activity;

    PubProgramAuxTextListener(PubProgramActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        a_2.c(activity, "EVENT_ISSUE_AUXILIARY_TEXT");
        // Request code 5 lets the activity tell this result apart from the name editor, which uses
        // code 4.
        Intent i = EditContentActivity.createIntent(activity, activity.getString(R.string.pub_program_text_title), activity.programText, 12000, true, false);
        activity.startActivityForResult(i, 5);
    }
}
