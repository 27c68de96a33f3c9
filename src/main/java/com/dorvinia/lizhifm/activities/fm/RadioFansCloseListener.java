/*
 * Click handler that closes the radio fans list by finishing the activity it was built with.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.view.View;

final class RadioFansCloseListener implements View.OnClickListener {
    final RadioFansListActivity activity;

    RadioFansCloseListener(RadioFansListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
