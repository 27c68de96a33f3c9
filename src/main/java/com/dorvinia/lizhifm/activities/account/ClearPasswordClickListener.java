/*
 * Empties the password input on click. It sets zero-length text, so watchers on the field receive
 * an empty value.
 */
package com.dorvinia.lizhifm.activities.account;

import android.view.View;

final class ClearPasswordClickListener implements View.OnClickListener {
    final RegisterAccountActivity activity;

    ClearPasswordClickListener(final RegisterAccountActivity paramRegisterAccountActivity) {
        activity = paramRegisterAccountActivity;
    }

    public final void onClick(final View paramView) {
        activity.passwordInput.setText("");
    }
}
