/*
 * Confirms leaving the app from the exit dialog that SubTemplateBaseActivity shows on back press.
 * Only button index 0 calls AppManager.setAbsolutelyExit with the owning activity, and every other
 * choice does nothing.
 */
package com.dorvinia.lizhifm.subApp.templates.activitys;

import android.content.DialogInterface;

import com.dorvinia.lizhifm.activities.AppManager;

final class BaseActivityExitDialogListener implements DialogInterface.OnClickListener {

    final SubTemplateBaseActivity activity;

    BaseActivityExitDialogListener(SubTemplateBaseActivity baseActivity) {
        activity = baseActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (which == 0) {
            AppManager.setAbsolutelyExit(activity);
        }
    }
}
