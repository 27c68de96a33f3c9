/*
 * Click handler set as the password field's right-icon listener; it empties the password text.
 */
package com.dorvinia.lizhifm.activities.account;

import android.view.View;

final class LoginPasswordClearListener implements View.OnClickListener {
    final LoginFragment fragment;

    LoginPasswordClearListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        this.fragment.passwordInput.setEditText("");
    }
}
