/*
 * Click handler that calls playPrevious on the SubCheckPlayControlTemplate5 activity and ignores
 * the clicked view.
 */
package com.dorvinia.lizhifm.subApp.templates.activitys;

import android.view.View;

final class SubCheckPlayControlTemplate5ClickListener implements View.OnClickListener {

    final SubCheckPlayControlTemplate5 activity;

    SubCheckPlayControlTemplate5ClickListener(SubCheckPlayControlTemplate5 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.playPrevious();
    }
}
