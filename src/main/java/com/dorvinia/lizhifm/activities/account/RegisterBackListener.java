package com.dorvinia.lizhifm.activities.account;

import android.view.View;

/**
 * Back button of the register screen's header: closes it with no result.
 */
final class RegisterBackListener implements View.OnClickListener {
    final RegisterAccountActivity activity;

    RegisterBackListener(RegisterAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.hideKeyboard();
        activity.finish();
    }
}
