/*
 * Shows the mail clear button only when focus is gained and the mail text is non-empty, and hides
 * it otherwise. Losing focus always hides it.
 */
package com.dorvinia.lizhifm.activities.account;

import android.view.View;

import com.dorvinia.lizhifm.util.FormatUtils;

final class EmailFocusListener implements View.OnFocusChangeListener {
    final RegisterAccountActivity activity;

    EmailFocusListener(final RegisterAccountActivity registeraccountactivity) {
        activity = registeraccountactivity;
    }

    public final void onFocusChange(final View paramView, final boolean paramBoolean) {
        // A null mail value counts as empty through the shared null-or-empty check.
        final String mail = activity.getMail();
        if ((paramBoolean) && (!FormatUtils.isNullOrEmpty(mail))) {
            activity.deleteMailButton.setVisibility(View.VISIBLE);
            return;
        }
        activity.deleteMailButton.setVisibility(View.GONE);
    }
}
