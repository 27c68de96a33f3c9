/*
 * Runnable given to the empty-mail dialog that shows the keyboard for the mail field; it does
 * nothing if the fragment has no activity when run.
 */
package com.dorvinia.lizhifm.activities.account;

import com.dorvinia.lizhifm.activities.BaseActivity;

final class LoginShowMailKeyboardRunnable implements Runnable {
    final LoginFragment fragment;

    LoginShowMailKeyboardRunnable(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        if (this.fragment.getActivity() != null) {
            BaseActivity activity = (BaseActivity) this.fragment.getActivity();
            activity.showKeyboardFor(this.fragment.mailInput);
        }
    }
}
