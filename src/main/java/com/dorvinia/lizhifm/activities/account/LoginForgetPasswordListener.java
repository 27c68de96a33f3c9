/*
 * Click handler for the login fragment's forgot-password link. It opens FindPasswordActivity with
 * the current trimmed mail and expects a result under request code 1.
 */
package com.dorvinia.lizhifm.activities.account;

import android.view.View;

final class LoginForgetPasswordListener implements View.OnClickListener {
    final LoginFragment fragment;

    LoginForgetPasswordListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        com.j.a.a_2.c(this.fragment.getActivity(), "EVENT_LOGIN_EMAIL_FORGET_PASSWORD");
        // Because the fragment starts the activity, not its host activity, the result goes to the
        // fragment's own onActivityResult.
        this.fragment.startActivityForResult(FindPasswordActivity.createIntent(this.fragment.getActivity(), this.fragment.getMail()), 1);
    }
}
