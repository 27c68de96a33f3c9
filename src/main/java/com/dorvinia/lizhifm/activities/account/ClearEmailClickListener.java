/*
 * Empties the mail input on click. It sets zero-length text rather than null, so any watcher on
 * the field sees an empty change.
 */
package com.dorvinia.lizhifm.activities.account;

import android.view.View;

final class ClearEmailClickListener implements View.OnClickListener {
    final RegisterAccountActivity activity;

    ClearEmailClickListener(final RegisterAccountActivity paramRegisterAccountActivity) {
        activity = paramRegisterAccountActivity;
    }

    public final void onClick(final View paramView) {
        activity.mailInput.setText("");
    }
}
