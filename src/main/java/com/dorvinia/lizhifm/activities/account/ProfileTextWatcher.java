package com.dorvinia.lizhifm.activities.account;

import android.view.View;

import com.dorvinia.lizhifm.listeners.SimpleTextWatcher;

/**
 * Makes the nickname clear button follow the watched text: it is visible while the text has at
 * least one character and hidden when the text is null or empty.
 */
final class ProfileTextWatcher
        extends SimpleTextWatcher
{
    final RegisterProfileActivity activity;

    ProfileTextWatcher(final RegisterProfileActivity paramRegisterProfileActivity)
    {
        activity = paramRegisterProfileActivity;
    }

    public final void onTextChanged(final CharSequence paramCharSequence, final int paramInt1, final int paramInt2, final int paramInt3)
    {
        // The base watcher still handles the change before visibility is toggled.
        super.onTextChanged(paramCharSequence, paramInt1, paramInt2, paramInt3);
        if ((paramCharSequence != null) && (paramCharSequence.length() > 0))
        {
            activity.clearNicknameButton.setVisibility(View.VISIBLE);
            return;
        }
        activity.clearNicknameButton.setVisibility(View.GONE);
    }
}
