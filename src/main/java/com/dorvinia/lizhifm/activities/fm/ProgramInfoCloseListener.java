/*
 * Click handler that closes the program info screen by finishing the activity it was built with.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.view.View;

final class ProgramInfoCloseListener implements View.OnClickListener {
    final ProgramInfoActivity activity;

    ProgramInfoCloseListener(ProgramInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
