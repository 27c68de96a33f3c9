/*
 * Click handler that calls playPrevious on SubCheckPlayControlTemplate4Activity. The matching Next
 * listener calls playNext.
 */
package com.dorvinia.lizhifm.subApp.templates.activitys;

import android.view.View;

final class SubCheckPlayControlTemplate4PrevListener implements View.OnClickListener {

    final SubCheckPlayControlTemplate4Activity activity;

    SubCheckPlayControlTemplate4PrevListener(SubCheckPlayControlTemplate4Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.playPrevious();
    }
}
