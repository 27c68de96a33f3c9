/*
 * Click handler that asks the hosting activity's program fragment to load its next page.
 */
package com.dorvinia.lizhifm.subApp.templates.views;

import android.view.View;

import com.dorvinia.lizhifm.subApp.templates.activitys.SubTem13RadioInfoActivity;

final class RadioInfoClickListener implements View.OnClickListener {
    final RadioDetailView view;

    RadioInfoClickListener(RadioDetailView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        // The view's context must be a SubTem13RadioInfoActivity; any other context makes this
        // cast throw ClassCastException. Nothing happens while programFragment is null.
        SubTem13RadioInfoActivity activity = (SubTem13RadioInfoActivity) view.getContext();
        if(activity != null && activity.programFragment != null) {
            activity.programFragment.loadNextPage(activity);
        }
    }
}
