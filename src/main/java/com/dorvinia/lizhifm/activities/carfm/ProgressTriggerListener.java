/*
 * Timer condition behind CarFMActivity's progress refresh: each check rewrites the progress text
 * and returns true.
 */
package com.dorvinia.lizhifm.activities.carfm;

import com.dorvinia.lizhifm.sdk.platformtools.Condition;

final class ProgressTriggerListener implements Condition {
    final CarFMActivity activity;

    ProgressTriggerListener(final CarFMActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean check() {
        activity.updateProgressText();
        return true;
    }
}
