/*
 * Closes the moment detail screen by finishing the owning MomentActivity when the header's left
 * button is tapped.
 */
package com.dorvinia.lizhifm.activities.moments;

import android.view.View;

final class BackClickListener implements View.OnClickListener {
    final MomentActivity activity;

    BackClickListener(MomentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
