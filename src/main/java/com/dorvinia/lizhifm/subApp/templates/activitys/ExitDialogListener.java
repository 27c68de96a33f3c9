/*
 * Dialog button handler for SubRadioIdsActivity: only a which value of 0 calls
 * AppManager.setAbsolutelyExit with the activity, and any other button does nothing here.
 */
package com.dorvinia.lizhifm.subApp.templates.activitys;

import android.content.DialogInterface;

import com.dorvinia.lizhifm.activities.AppManager;

final class ExitDialogListener implements DialogInterface.OnClickListener {
    ExitDialogListener(SubRadioIdsActivity activity) {
        this.activity = activity;
    }

    final SubRadioIdsActivity activity;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (which == 0) {
            AppManager.setAbsolutelyExit(activity);
        }
    }
}
