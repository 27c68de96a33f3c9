/*
 * Editor action listener that starts phone validation through
 * ValidatePhoneNumActivity.requestValidatePhone when the IME done action fires. It returns false
 * every time, so the event is never reported as consumed.
 */
package com.dorvinia.lizhifm.activities.account;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

final class SubmitEditorActionListener implements TextView.OnEditorActionListener {
    final ValidatePhoneNumActivity activity;

    SubmitEditorActionListener(ValidatePhoneNumActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            ValidatePhoneNumActivity.requestValidatePhone(activity);
        }
        return false;
    }
}
