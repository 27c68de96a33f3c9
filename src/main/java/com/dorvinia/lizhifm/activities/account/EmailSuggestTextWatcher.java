/*
 * Drives mail-domain autocomplete and the mail clear button from each text change on the register
 * screen.
 */
package com.dorvinia.lizhifm.activities.account;

import android.view.View;
import android.widget.ArrayAdapter;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.listeners.SimpleTextWatcher;
import com.dorvinia.lizhifm.util.FormatUtils;

final class EmailSuggestTextWatcher extends SimpleTextWatcher {
    final RegisterAccountActivity activity;

    EmailSuggestTextWatcher(final RegisterAccountActivity paramRegisterAccountActivity) {
        activity = paramRegisterAccountActivity;
    }

    public final void onTextChanged(final CharSequence paramCharSequence, final int paramInt1, final int paramInt2, final int paramInt3) {
        super.onTextChanged(paramCharSequence, paramInt1, paramInt2, paramInt3);
        if ((paramCharSequence != null) && (paramCharSequence.length() > 0)) {
            // Suggestions are rebuilt only while no "@" is present, so typing "tom" installs a
            // fresh adapter of suggestions built from "tom". Once "@" appears, the last adapter
            // stays in place.
            if (!paramCharSequence.toString().contains("@")) {
                activity.mailInput.setAdapter(new ArrayAdapter(activity, R.layout.layout_auto_complete_textview, FormatUtils.buildEmailSuggestions(paramCharSequence)));
            }
            // The clear button shows for any non-empty text, with or without "@".
            activity.deleteMailButton.setVisibility(View.VISIBLE);
            return;
        }
        // Null or empty text hides the clear button and leaves the adapter unchanged.
        activity.deleteMailButton.setVisibility(View.GONE);
    }
}
