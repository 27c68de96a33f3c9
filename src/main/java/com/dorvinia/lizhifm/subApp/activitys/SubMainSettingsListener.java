/*
 * On a tap, stores LizhiCore.sState in settings as the sub-app's current point, then calls
 * AppManager.setAbsolutelyExit with the sub-app main activity.
 */
package com.dorvinia.lizhifm.subApp.activitys;

import android.view.View;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.activities.AppManager;
import com.dorvinia.lizhifm.util.SettingsPrefs;

final class SubMainSettingsListener implements View.OnClickListener {

    final SubMainActivity activity;

    SubMainSettingsListener(SubMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SettingsPrefs.setSubCurrentPoint(LizhiCore.sState);
        AppManager.setAbsolutelyExit(this.activity);
    }
}
