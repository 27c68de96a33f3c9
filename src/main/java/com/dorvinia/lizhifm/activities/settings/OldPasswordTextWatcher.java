/*
 * Keeps the old-password clear button in step with the field's text: non-empty text makes it
 * VISIBLE, and null or empty text hides it with GONE. The base watcher's onTextChanged runs first.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.view.View;

import com.dorvinia.lizhifm.listeners.SimpleTextWatcher;

final class OldPasswordTextWatcher extends SimpleTextWatcher {
    final ChangePasswordActivity activity;

    OldPasswordTextWatcher(ChangePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        super.onTextChanged(s, start, before, count);
        if (s != null && s.length() > 0) {
            activity.deleteOldButton.setVisibility(View.VISIBLE);
        } else {
            activity.deleteOldButton.setVisibility(View.GONE);
        }
    }
}
