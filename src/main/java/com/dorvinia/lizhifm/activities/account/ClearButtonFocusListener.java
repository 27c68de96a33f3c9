/*
 * Shows the password clear button only when the focus event reports focus gained and the
 * activity's password is non-empty. It hides the button in every other case, including on focus
 * loss.
 */
package com.dorvinia.lizhifm.activities.account;

import android.view.View;

import com.dorvinia.lizhifm.util.FormatUtils;

final class ClearButtonFocusListener implements View.OnFocusChangeListener {
    final RegisterAccountActivity activity;

    ClearButtonFocusListener(final RegisterAccountActivity paramRegisterAccountActivity) {
        activity = paramRegisterAccountActivity;
    }

    public final void onFocusChange(final View paramView, final boolean paramBoolean) {
        final String password = activity.getPassword();
        // A null password counts as empty here, so the button stays hidden.
        if ((paramBoolean) && (!FormatUtils.isNullOrEmpty(password))) {
            activity.deletePasswordButton.setVisibility(View.VISIBLE);
            return;
        }
        activity.deletePasswordButton.setVisibility(View.GONE);
    }
}
