/*
 * Condition that ticks CheckSMSCodeActivity's countdown: each check decrements countdownSeconds
 * and passes the value to updateCountdown, returning true while counting and false once the
 * countdown resets.
 */
package com.dorvinia.lizhifm.activities.account;

import com.dorvinia.lizhifm.sdk.platformtools.Condition;

final class SmsCountdownCondition implements Condition {
    final CheckSMSCodeActivity activity;

    SmsCountdownCondition(CheckSMSCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean check() {
        // The test uses the value from before the decrement. Starting at 1, the field drops to 0
        // and the check returns true. The next check sees 0, resets the field to 60 when fromChina
        // is set or 120 otherwise, and returns false.
        if (activity.countdownSeconds-- <= 0) {
            activity.countdownSeconds = activity.fromChina ? 60 : 120;
            CheckSMSCodeActivity.updateCountdown(activity, activity.countdownSeconds, true);
            return false;
        }
        CheckSMSCodeActivity.updateCountdown(activity, activity.countdownSeconds, false);
        return true;
    }
}
