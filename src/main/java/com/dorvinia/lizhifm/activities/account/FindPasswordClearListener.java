/*
 * Click handler that empties FindPasswordActivity's mail field, which it reaches through the
 * package-visible mailInput.
 */
package com.dorvinia.lizhifm.activities.account;

import android.view.View;

final class FindPasswordClearListener implements View.OnClickListener {
    final FindPasswordActivity activity;

    FindPasswordClearListener(FindPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.mailInput.setText("");
    }
}
