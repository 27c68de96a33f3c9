/*
 * Focus handler on the inner password edit text. On gaining focus, it darkens the left icon and
 * shows the right clear icon only when a password is present. On losing focus, it lightens the
 * icon and hides the clear icon.
 */
package com.dorvinia.lizhifm.activities.account;

import android.view.View;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.util.FormatUtils;

final class LoginPasswordFocusListener implements View.OnFocusChangeListener {
    final LoginFragment fragment;

    LoginPasswordFocusListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        String password = this.fragment.getPassword();
        // Both focus-gained branches return early, so the code below runs only when focus is lost.
        if (hasFocus) {
            this.fragment.passwordInput.setLeftIconColor(R.color.color_817b74);
            if (!FormatUtils.isNullOrEmpty(password)) {
                this.fragment.passwordInput.setRightIconVisibility(View.VISIBLE);
                return;
            } else {
                this.fragment.passwordInput.setRightIconVisibility(View.GONE);
                return;
            }
        }
        this.fragment.passwordInput.setLeftIconColor(R.color.color_ccc7c0);
        this.fragment.passwordInput.setRightIconVisibility(View.GONE);
    }
}
