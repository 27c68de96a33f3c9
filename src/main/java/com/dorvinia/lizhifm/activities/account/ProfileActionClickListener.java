/*
 * Sends a button tap on the profile screen to the activity's registration submit step.
 */
package com.dorvinia.lizhifm.activities.account;

import android.view.View;

final class ProfileActionClickListener
        implements View.OnClickListener
{
    final RegisterProfileActivity activity;

    ProfileActionClickListener(final RegisterProfileActivity paramRegisterProfileActivity)
    {
        activity = paramRegisterProfileActivity;
    }

    public final void onClick(final View paramView)
    {
        activity.submitRegistration();
    }
}
