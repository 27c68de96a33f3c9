/*
 * Click handler on CheckSMSCodeActivity that opens a two-button dialog with the warm-tips title,
 * the back-confirmation text and the cancel and exit labels, passing a FinishRunnable wrapped
 * around this listener as the dialog's callback.
 */
package com.dorvinia.lizhifm.activities.account;

import android.view.View;

import com.dorvinia.lizhifm.R;

final class BackConfirmClickListener implements View.OnClickListener {
    final CheckSMSCodeActivity activity;

    BackConfirmClickListener(CheckSMSCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.showTwoButtonDialog(activity.getString(R.string.warm_tips), activity.getString(R.string.check_code_back_content), activity.getString(R.string.check_code_back_cancel), activity.getString(R.string.check_code_back_exit), new FinishRunnable(this));
    }
}
