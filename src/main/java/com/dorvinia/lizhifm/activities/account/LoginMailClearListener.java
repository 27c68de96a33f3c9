/*
 * Click handler for the mail delete button that empties the mail field; LoginMailTextWatcher then
 * sees empty text and hides the button.
 */
package com.dorvinia.lizhifm.activities.account;

import android.view.View;

final class LoginMailClearListener implements View.OnClickListener {
    final LoginFragment fragment;

    LoginMailClearListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        this.fragment.mailInput.setText("");
    }
}
