/*
 * Hands the action tap to FMInfoActivity.enterSnsHome, passing the activity; the listener holds no
 * other state.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.view.View;

final class FMInfoActionClickListener implements View.OnClickListener {
    final FMInfoActivity activity;

    FMInfoActionClickListener(FMInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        FMInfoActivity.enterSnsHome(this.activity);
    }
}
