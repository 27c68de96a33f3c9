/*
 * Keeps the validation message within 100 bytes and shows sendButton only while the trimmed text
 * is non-empty. beforeTextChanged records the cursor start before each edit and afterTextChanged
 * reads the cursor end after it, so the pair brackets the text just typed. When an edit pushes the
 * trimmed text over the limit, that span is deleted again.
 */
package com.dorvinia.lizhifm.activities.friends;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.dorvinia.lizhifm.util.FormatUtils;

final class ContentTextWatcher
    implements TextWatcher
{
    final ValidateFriendActivity activity;
    /**
     * Cursor start captured before each edit; it marks where the over-limit span begins and where
     * the cursor is put back.
     */
    int startSelection;
    int endSelection;

    ContentTextWatcher(ValidateFriendActivity validatefriendactivity)
    {
        activity = validatefriendactivity;
    }

    @Override
    public final void afterTextChanged(Editable editable)
    {
        if(activity.contentEdit != null)
        {
            endSelection = activity.contentEdit.getSelectionEnd();
            String content = activity.contentEdit.getText().toString().trim();
            if(FormatUtils.isNullOrEmpty(content))
                activity.sendButton.setVisibility(View.GONE);
            else
            {
                activity.sendButton.setVisibility(View.VISIBLE);
                // Size is counted in bytes of the platform default charset, not in characters.
                byte bytes[] = content.getBytes();
                int byteLen = bytes.length;
                // Example: at 98 bytes, typing text that brings the trimmed content to 104 bytes
                // deletes the span from startSelection to endSelection, rewrites the field and
                // returns the cursor to startSelection.
                if(byteLen > 100)
                {
                    editable.delete(startSelection, endSelection);
                    String editStr = editable.toString();
                    activity.contentEdit.setText(editStr);
                    activity.contentEdit.setSelection(startSelection);
                }
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charsequence, int i, int j, int k)
    {
        startSelection = activity.contentEdit.getSelectionStart();
    }

    @Override
    public final void onTextChanged(CharSequence charsequence, int i, int j, int k)
    {
    }
}
