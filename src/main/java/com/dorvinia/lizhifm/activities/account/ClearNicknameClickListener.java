/*
 * Empties the nickname input on the profile screen. It sets zero-length text, so watchers on the
 * field see an empty value.
 */
package com.dorvinia.lizhifm.activities.account;

import android.view.View;

final class ClearNicknameClickListener
        implements View.OnClickListener
{
    final RegisterProfileActivity activity;

    ClearNicknameClickListener(final RegisterProfileActivity paramRegisterProfileActivity)
    {
        activity = paramRegisterProfileActivity;
    }

    public final void onClick(final View paramView)
    {
        activity.nicknameInput.setText("");
    }
}
