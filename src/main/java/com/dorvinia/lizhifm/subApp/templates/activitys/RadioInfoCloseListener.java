/*
 * Close button handler: whichever view was clicked, it finishes the SubTemplate21RadioInfoActivity
 * it was built with.
 */
package com.dorvinia.lizhifm.subApp.templates.activitys;

import android.view.View;

final class RadioInfoCloseListener implements View.OnClickListener {
    RadioInfoCloseListener(SubTemplate21RadioInfoActivity activity) {
        this.activity = activity;
    }

    final SubTemplate21RadioInfoActivity activity;

    @Override
    public final void onClick(View v) {
        this.activity.finish();
    }
}
