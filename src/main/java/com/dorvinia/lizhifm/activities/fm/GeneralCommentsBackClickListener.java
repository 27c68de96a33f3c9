/*
 * Closes the comments screen when its back control is clicked.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.view.View;

final class GeneralCommentsBackClickListener implements View.OnClickListener {
    final GeneralCommentsActivity activity;

    GeneralCommentsBackClickListener(GeneralCommentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
