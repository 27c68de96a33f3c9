/*
 * Closes the special screen when its back control is clicked.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.view.View;

final class FMSpecialBackClickListener implements View.OnClickListener {
    final FMSpecialActivity activity;

    FMSpecialBackClickListener(FMSpecialActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
