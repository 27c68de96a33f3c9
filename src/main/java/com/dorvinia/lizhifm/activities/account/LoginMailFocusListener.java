/*
 * Focus handler for the mail field. On gaining focus, it darkens the mail icon, resets the
 * password's left icon to the light colour, and shows the delete button only if the mail is
 * non-empty. On losing focus, it lightens the mail icon and always hides the button.
 */
package com.dorvinia.lizhifm.activities.account;

import android.view.View;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.util.FormatUtils;

final class LoginMailFocusListener implements View.OnFocusChangeListener {
    final LoginFragment fragment;

    LoginMailFocusListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        // The mail is read before the branch, but only the focus-gained branch uses it.
        String mail = this.fragment.getMail();
        if (hasFocus) {
            this.fragment.mailIcon.setTextColor(this.fragment.getResources().getColor(R.color.color_817b74));
            this.fragment.passwordInput.setLeftIconColor(this.fragment.getResources().getColor(R.color.color_ccc7c0));
            if (!FormatUtils.isNullOrEmpty(mail)) {
                this.fragment.deleteMailButton.setVisibility(View.VISIBLE);
            } else {
                this.fragment.deleteMailButton.setVisibility(View.GONE);
            }
        } else {
            this.fragment.mailIcon.setTextColor(this.fragment.getResources().getColor(R.color.color_ccc7c0));
            this.fragment.deleteMailButton.setVisibility(View.GONE);
        }
    }
}
