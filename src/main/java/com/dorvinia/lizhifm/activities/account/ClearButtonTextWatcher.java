/*
 * Makes the password clear button follow the watched text: it is visible while the text has at
 * least one character and hidden when the text is null or empty.
 */
package com.dorvinia.lizhifm.activities.account;

import android.view.View;

import com.dorvinia.lizhifm.listeners.SimpleTextWatcher;

final class ClearButtonTextWatcher extends SimpleTextWatcher {
    final RegisterAccountActivity activity;

    ClearButtonTextWatcher(final RegisterAccountActivity paramRegisterAccountActivity) {
        activity = paramRegisterAccountActivity;
    }

    public final void onTextChanged(final CharSequence paramCharSequence, final int paramInt1, final int paramInt2, final int paramInt3) {
        // The base watcher still gets the change before visibility is toggled.
        super.onTextChanged(paramCharSequence, paramInt1, paramInt2, paramInt3);
        if ((paramCharSequence != null) && (paramCharSequence.length() > 0)) {
            activity.deletePasswordButton.setVisibility(View.VISIBLE);
            return;
        }
        activity.deletePasswordButton.setVisibility(View.GONE);
    }
}
