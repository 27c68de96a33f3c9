/*
 * Moves focus to the password input when a mail suggestion is picked, so the user can continue
 * typing. The picked position is not used.
 */
package com.dorvinia.lizhifm.activities.account;

import android.view.View;
import android.widget.AdapterView;

final class SuggestionItemClickListener implements AdapterView.OnItemClickListener {
    final RegisterAccountActivity activity;

    SuggestionItemClickListener(final RegisterAccountActivity paramRegisterAccountActivity) {
        activity = paramRegisterAccountActivity;
    }

    public final void onItemClick(final AdapterView<?> paramAdapterView, final View paramView, final int paramInt, final long paramLong) {
        activity.passwordInput.requestFocus();
    }
}
