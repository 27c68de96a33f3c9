/*
 * Click handler bound to one publish screen activity, whose exit dialog method does all the work.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.view.View;

/**
 * The click shows the activity's exit dialog.
 */
final class PubProgramSubmitListener implements View.OnClickListener {
    final PubProgramActivity activity;

    PubProgramSubmitListener(PubProgramActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.showExitDialog();
    }
}
