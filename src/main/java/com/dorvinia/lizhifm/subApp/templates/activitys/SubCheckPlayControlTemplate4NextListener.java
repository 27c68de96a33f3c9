/*
 * Click handler that calls playNext on SubCheckPlayControlTemplate4Activity. The matching Prev
 * listener calls playPrevious.
 */
package com.dorvinia.lizhifm.subApp.templates.activitys;

import android.view.View;

final class SubCheckPlayControlTemplate4NextListener implements View.OnClickListener {

    final SubCheckPlayControlTemplate4Activity activity;

    SubCheckPlayControlTemplate4NextListener(SubCheckPlayControlTemplate4Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.playNext();
    }
}
