/*
 * Text watcher on the password field that shows the right clear icon while any text is present.
 */
package com.dorvinia.lizhifm.activities.account;

import android.view.View;

import com.dorvinia.lizhifm.listeners.SimpleTextWatcher;

final class LoginPasswordTextWatcher extends SimpleTextWatcher {
    final LoginFragment fragment;

    LoginPasswordTextWatcher(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        super.onTextChanged(s, start, before, count);
        // This is checked on every change, so deleting the last character hides the icon even
        // while the field has focus.
        if (s == null || s.length() <= 0) {
            this.fragment.passwordInput.setRightIconVisibility(View.GONE);
        } else {
            this.fragment.passwordInput.setRightIconVisibility(View.VISIBLE);
        }
    }
}
