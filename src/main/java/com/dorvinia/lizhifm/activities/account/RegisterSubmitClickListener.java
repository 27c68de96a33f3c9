/*
 * Starts the register account submit step when its button is tapped.
 */
package com.dorvinia.lizhifm.activities.account;

import android.view.View;

final class RegisterSubmitClickListener implements View.OnClickListener {
    final RegisterAccountActivity activity;

    RegisterSubmitClickListener(final RegisterAccountActivity paramRegisterAccountActivity) {
        activity = paramRegisterAccountActivity;
    }

    public final void onClick(final View paramView) {
        RegisterAccountActivity.submit(activity);
    }
}
