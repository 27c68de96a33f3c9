/*
 * Focus handler for the find-password screen that shows the delete button only while the watched
 * view has focus and the activity's mail text is non-empty.
 */
package com.dorvinia.lizhifm.activities.account;

import android.view.View;

import com.dorvinia.lizhifm.util.FormatUtils;

final class FindPasswordFocusListener implements View.OnFocusChangeListener {
    final FindPasswordActivity activity;

    FindPasswordFocusListener(FindPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        String mail = activity.getMail();
        // If either condition fails, the code falls through and hides the button with GONE, so it
        // takes no layout space.
        if (hasFocus && !FormatUtils.isNullOrEmpty(mail)) {
            activity.deleteButton.setVisibility(View.VISIBLE);
            return;
        }
        activity.deleteButton.setVisibility(View.GONE);
    }
}
