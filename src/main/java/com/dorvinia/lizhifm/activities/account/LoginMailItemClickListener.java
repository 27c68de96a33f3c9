/*
 * Handler for picking a suggestion from the mail drop-down. It only requests focus back on the
 * mail field and leaves replacing the text to the widget's own completion.
 */
package com.dorvinia.lizhifm.activities.account;

import android.view.View;
import android.widget.AdapterView;

final class LoginMailItemClickListener implements AdapterView.OnItemClickListener {
    final LoginFragment fragment;

    LoginMailItemClickListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int index, long id) {
        this.fragment.mailInput.requestFocus();
    }
}
