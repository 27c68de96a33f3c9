/*
 * Exit-dialog click handler for BasePlayerActivity. When the clicked index is 0 it calls
 * AppManager.setAbsolutelyExit with that activity, and any other index is ignored.
 */
package com.dorvinia.lizhifm.subApp.templates.activitys;

import android.content.DialogInterface;

import com.dorvinia.lizhifm.activities.AppManager;

final class PlayerDialogConfirmListener implements DialogInterface.OnClickListener {

    final BasePlayerActivity activity;

    PlayerDialogConfirmListener(BasePlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (which == 0) {
            AppManager.setAbsolutelyExit(activity);
        }
    }
}
