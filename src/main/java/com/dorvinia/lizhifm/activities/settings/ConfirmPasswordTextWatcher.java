/*
 * Keeps the confirm-password clear button in step with the field's text: non-empty text makes it
 * VISIBLE, and null or empty text hides it with GONE. The base watcher's onTextChanged still runs
 * first.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.view.View;

import com.dorvinia.lizhifm.listeners.SimpleTextWatcher;

final class ConfirmPasswordTextWatcher extends SimpleTextWatcher {
    final ChangePasswordActivity activity;

    ConfirmPasswordTextWatcher(ChangePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        super.onTextChanged(s, start, before, count);
        if (s != null && s.length() > 0) {
            activity.deleteConfirmButton.setVisibility(View.VISIBLE);
        } else {
            activity.deleteConfirmButton.setVisibility(View.GONE);
        }
    }
}
