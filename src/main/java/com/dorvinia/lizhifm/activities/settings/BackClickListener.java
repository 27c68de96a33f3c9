/*
 * Passes a click on the view it is attached to on to the activity's onBackPressed, like the back
 * key.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.view.View;

final class BackClickListener implements View.OnClickListener {
    final ChangeUserInfoActivity activity;

    BackClickListener(ChangeUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }
}
