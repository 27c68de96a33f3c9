/*
 * Watches the comment box for the user deleting the default reply prefix. When that happens it
 * drops the reply, and the reply target goes back to the program id.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.text.Editable;
import android.text.TextWatcher;

import com.dorvinia.lizhifm.util.FormatUtils;
import com.dorvinia.lizhifm.util.HistoryUtil;

final class GeneralCommentsTextWatcher implements TextWatcher {
    final GeneralCommentsActivity activity;

    GeneralCommentsTextWatcher(GeneralCommentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable edit) {

    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count,
                                        int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before,
                                    int count) {
        String editStr = s.toString();
        // Runs on every change, but acts only when the prefix has been removed.
        if (GeneralCommentsActivity.isDefaultReplyContentRemoved(this.activity, editStr)) {
            String subStr = GeneralCommentsActivity.getReplyContent(this.activity, editStr);
            // With no text left the reply is simply cleared; otherwise the remaining text is kept
            // in the box.
            if (FormatUtils.isNullOrEmpty(subStr)) {
                GeneralCommentsActivity.clearReply(this.activity);
            } else {
                GeneralCommentsActivity.clearReplyAndSetText(this.activity, subStr);
            }
            this.activity.mReplyId = this.activity.mProgramId;
            // False is passed here, while reply setup passes true.
            this.activity.mReplyType = HistoryUtil.computeState(this.activity.isProgram, false);
        }
    }
}
