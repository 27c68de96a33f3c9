/*
 * Click handler for the register link that calls com.j.a.a_2.c twice and then ends the hosting
 * activity with result code 1.
 */
package com.dorvinia.lizhifm.activities.account;

import android.view.View;

final class LoginRegisterClickListener implements View.OnClickListener {
    final LoginFragment fragment;

    LoginRegisterClickListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        com.j.a.a_2.c(this.fragment.getActivity(), "EVENT_LOGIN_EMAIL_FASTREGISTER");
        com.j.a.a_2.c(this.fragment.getActivity(), "EVENT_REGISTER_FASTENTER");
        // setResult must come before finish for the code to reach the caller. If LoginFlowActivity
        // opened this activity under 4098, result 1 opens ValidatePhoneNumActivity next.
        this.fragment.getActivity().setResult(1);
        this.fragment.getActivity().finish();
    }
}
