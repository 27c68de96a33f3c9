/*
 * Runnable given to the empty-password dialog that shows the keyboard for the inner password edit
 * text. If the fragment has no activity when it runs, it does nothing.
 */
package com.dorvinia.lizhifm.activities.account;

import com.dorvinia.lizhifm.activities.BaseActivity;

final class LoginShowPasswordKeyboardRunnable implements Runnable {
    final LoginFragment fragment;

    LoginShowPasswordKeyboardRunnable(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        if (this.fragment.getActivity() != null) {
            BaseActivity activity = (BaseActivity) this.fragment.getActivity();
            activity.showKeyboardFor(this.fragment.passwordInput.getLZEditText());
        }
    }
}
