/*
 * Text watcher on the mail field that shows or hides the delete button and refreshes the mail
 * suggestions.
 */
package com.dorvinia.lizhifm.activities.account;

import android.view.View;
import android.widget.ArrayAdapter;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.listeners.SimpleTextWatcher;
import com.dorvinia.lizhifm.util.FormatUtils;

final class LoginMailTextWatcher extends SimpleTextWatcher {
    final LoginFragment fragment;

    LoginMailTextWatcher(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        super.onTextChanged(s, start, before, count);
        // Null or empty text hides the delete button, for example after LoginMailClearListener
        // clears the field.
        if (s == null || s.length() <= 0) {
            this.fragment.deleteMailButton.setVisibility(View.GONE);
        } else {
            // Suggestions are rebuilt on each change only until an "@" is typed, after which the
            // last adapter stays. For example, "tom" gets fresh suggestions, while "tom@" keeps
            // those built for "tom". This step is skipped when the fragment is detached, because
            // the adapter needs a context.
            if (!s.toString().contains("@") && this.fragment.getActivity() != null) {
                this.fragment.mailInput.setAdapter(new ArrayAdapter<>(this.fragment.getActivity(), R.layout.layout_auto_complete_textview, FormatUtils.buildEmailSuggestions(s)));
            }
            this.fragment.deleteMailButton.setVisibility(View.VISIBLE);
        }
    }
}
