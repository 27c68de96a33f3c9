/*
 * Login button handler: it calls com.j.a.a_2.c with the activity and a constant string, then runs
 * the fragment's submitLogin, which does the checks before any login callback.
 */
package com.dorvinia.lizhifm.activities.account;

import android.view.View;

final class LoginSubmitListener implements View.OnClickListener {
    final LoginFragment fragment;

    LoginSubmitListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        com.j.a.a_2.c(this.fragment.getActivity(), "EVENT_LOGIN_EMAIL");
        this.fragment.submitLogin();
    }
}
