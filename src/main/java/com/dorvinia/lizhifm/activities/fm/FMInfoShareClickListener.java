/*
 * Opens the more menu from the share control. The menu is created once and then reused, and its
 * type is set from the activity's isMyRadio flag.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.view.Gravity;
import android.view.View;

import com.dorvinia.lizhifm.views.FmMoreMenu;

final class FMInfoShareClickListener implements View.OnClickListener {
    final FMInfoActivity activity;

    FMInfoShareClickListener(FMInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Taps while the menu is already showing are ignored.
        if ((this.activity.loadingDialog == null) || (!this.activity.loadingDialog.isShowing())) {
            if (this.activity.loadingDialog == null)
                this.activity.loadingDialog = new FmMoreMenu(this.activity, this.activity);
            // Type 3 for isMyRadio and 1 otherwise; the type is set again on every open, so a
            // changed flag takes effect on the next tap.
            if (this.activity.isMyRadio) {
                this.activity.loadingDialog.setMenuType(3);
            } else {
                this.activity.loadingDialog.setMenuType(1);
            }
            // The menu opens at the bottom of the content view.
            this.activity.loadingDialog.showAtLocation((View) this.activity.findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
        }
    }
}
