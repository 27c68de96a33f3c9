/*
 * Click handler that closes LocationActivity; it ignores the clicked view, so any view can share
 * it.
 */
package com.dorvinia.lizhifm.activities.account;

import android.view.View;

final class LocationFinishClickListener implements View.OnClickListener {
    final LocationActivity activity;

    LocationFinishClickListener(LocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
