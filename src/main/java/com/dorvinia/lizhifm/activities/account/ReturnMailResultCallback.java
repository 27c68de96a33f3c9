/*
 * Runnable that returns the activity's full phone number to the caller under the kMail extra with
 * result code 1, and then finishes ValidatePhoneNumActivity.
 */
package com.dorvinia.lizhifm.activities.account;

import android.content.Intent;

final class ReturnMailResultCallback implements Runnable {
    final ValidatePhoneNumActivity activity;

    ReturnMailResultCallback(ValidatePhoneNumActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.setResult(1, new Intent().putExtra("kMail", activity.getFullPhoneNumber()));
        activity.finish();
    }
}
