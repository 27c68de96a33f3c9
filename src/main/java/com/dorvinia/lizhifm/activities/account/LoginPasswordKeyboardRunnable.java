package com.dorvinia.lizhifm.activities.account;

import com.dorvinia.lizhifm.activities.BaseActivity;

/**
 * Shows the keyboard for the password field. Unlike the similar runnable, this one does not check
 * for a detached fragment.
 */
final class LoginPasswordKeyboardRunnable implements Runnable {
    final LoginFragment fragment;

    LoginPasswordKeyboardRunnable(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        BaseActivity activity = (BaseActivity) this.fragment.getActivity();
        activity.showKeyboardFor(this.fragment.passwordInput.getLZEditText());
    }
}
