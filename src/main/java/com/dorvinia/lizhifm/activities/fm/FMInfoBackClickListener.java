/*
 * Finishes FMInfoActivity when the back control is tapped, with no confirmation step.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.view.View;

final class FMInfoBackClickListener implements View.OnClickListener {
    final FMInfoActivity activity;

    FMInfoBackClickListener(FMInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
