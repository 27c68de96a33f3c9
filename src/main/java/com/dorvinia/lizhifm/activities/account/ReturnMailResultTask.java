/*
 * Runnable that sets result code 1 with the full phone number stored under the kMail extra, and
 * then finishes ValidatePhoneNumActivity.
 */
package com.dorvinia.lizhifm.activities.account;

import android.content.Intent;

final class ReturnMailResultTask implements Runnable {
    final ValidatePhoneNumActivity activity;

    ReturnMailResultTask(ValidatePhoneNumActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.setResult(1, new Intent().putExtra("kMail", activity.getFullPhoneNumber()));
        activity.finish();
    }
}
