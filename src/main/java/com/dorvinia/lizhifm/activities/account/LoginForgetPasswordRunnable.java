/*
 * Runnable form of the forgot-password action: it opens FindPasswordActivity with the fragment's
 * trimmed mail, and the result returns to the fragment under request code 1.
 */
package com.dorvinia.lizhifm.activities.account;

final class LoginForgetPasswordRunnable implements Runnable {
    final LoginFragment fragment;

    LoginForgetPasswordRunnable(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        this.fragment.startActivityForResult(FindPasswordActivity.createIntent(this.fragment.getActivity(), this.fragment.getMail()), 1);
    }
}
