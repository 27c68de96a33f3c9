/*
 * Closes the registration help screen on click, with no result set.
 */
package com.dorvinia.lizhifm.activities.account;

import android.view.View;

final class FinishClickListener implements View.OnClickListener {
    final RegisterHelpActivity activity;

    FinishClickListener(final RegisterHelpActivity paramRegisterHelpActivity) {
        activity = paramRegisterHelpActivity;
    }

    public final void onClick(final View paramView) {
        activity.finish();
    }
}
