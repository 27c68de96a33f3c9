package com.dorvinia.lizhifm.activities.account;

import com.dorvinia.lizhifm.activities.BaseActivity;

/**
 * Shows the keyboard for the password field. Like the similar runnable, this one does nothing once
 * the fragment is detached.
 */
final class LoginPasswordKeyboardRunnable implements Runnable {
    final LoginFragment fragment;

    LoginPasswordKeyboardRunnable(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        BaseActivity activity = (BaseActivity) this.fragment.getActivity();
        if (activity == null) {
            return;
        }
        activity.showKeyboardFor(this.fragment.passwordInput.getLZEditText());
    }
}
