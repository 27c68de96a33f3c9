/*
 * Caps the post title at 60 bytes. The cursor start is recorded before each edit and the cursor
 * end after it, and an edit that pushes the title past the limit is cut out again with a toast.
 */
package com.dorvinia.lizhifm.activities.sns;

import android.text.Editable;
import android.text.TextWatcher;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.util.ToastUtils;

final class SendFeedTitleLengthWatcher implements TextWatcher {
    final SendFeedActivity activity;
    int selectionEnd;
    int selectionStart;

    SendFeedTitleLengthWatcher(SendFeedActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        selectionStart = activity.titleEdit.getSelectionStart();
    }

    @Override
    public final void afterTextChanged(Editable s) {
        selectionEnd = activity.titleEdit.getSelectionEnd();
        //限制长度为60
        if (activity.getTitleText().getBytes().length > 60) {
            ToastUtils.showToast(activity, activity.getResources().getString(R.string.feed_title_error_title_too_long));
            // Example: the cursor is at 5 before two characters are typed and at 7 after, so
            // delete(5, 7) drops just the new ones.
            s.delete(selectionStart, selectionEnd);
            activity.titleEdit.setText(s);
            // Puts the cursor back where typing began.
            activity.titleEdit.setSelection(selectionStart);
        }
    }
}
