/*
 * Shows the nickname clear button only when focus is gained and the nickname is non-empty. Losing
 * focus, or an empty or null nickname, hides it.
 */
package com.dorvinia.lizhifm.activities.account;

import android.view.View;

import com.dorvinia.lizhifm.util.FormatUtils;

final class ProfileFocusListener
        implements View.OnFocusChangeListener
{
    final RegisterProfileActivity activity;

    ProfileFocusListener(final RegisterProfileActivity paramRegisterProfileActivity)
    {
        activity = paramRegisterProfileActivity;
    }

    public final void onFocusChange(final View paramView, final boolean paramBoolean)
    {
        final String nickname = activity.getNickname();
        if ((paramBoolean) && (!FormatUtils.isNullOrEmpty(nickname)))
        {
            activity.clearNicknameButton.setVisibility(View.VISIBLE);
            return;
        }
        activity.clearNicknameButton.setVisibility(View.GONE);
    }
}
