/*
 * Click handler for the phone-login link: it calls com.j.a.a_2.c with the activity and a constant
 * string, then asks the callback to switch to phone login.
 */
package com.dorvinia.lizhifm.activities.account;

import android.view.View;

final class LoginPhoneClickListener implements View.OnClickListener {
    final LoginFragment fragment;

    LoginPhoneClickListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        com.j.a.a_2.c(this.fragment.getActivity(), "EVENT_LOGIN_EMAIL_LOGIN_PHONE");
        // Without a listener, the click has no effect beyond that call.
        if (fragment.listener != null) {
            fragment.listener.onSwitchToPhone();
        }
    }
}
