/*
 * Runnable that dismisses the login activity's progress dialog and, only when the message is
 * non-null and non-empty, shows it through showToastSafe. It finishes the activity only when its
 * launching Intent carries a kThirdPlat extra.
 */
package com.dorvinia.lizhifm.activities.account;

import com.dorvinia.lizhifm.util.ToastUtils;

final class ShowMessageAndFinishTask implements Runnable {
    final BaseLoginActivity activity;
    final String message;

    ShowMessageAndFinishTask(BaseLoginActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public final void run() {
        activity.dismissProgressDialog();
        if (!(message == null || message.length() <= 0)) {
            ToastUtils.showToastSafe(activity, message);
        }
        if (activity.getIntent().hasExtra("kThirdPlat")) {
            activity.finish();
        }
    }
}
