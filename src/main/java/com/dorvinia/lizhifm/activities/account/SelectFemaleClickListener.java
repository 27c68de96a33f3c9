/*
 * Selects female on the profile screen: it stores the choice first, then redraws the gender views
 * from it.
 */
package com.dorvinia.lizhifm.activities.account;

import android.view.View;

final class SelectFemaleClickListener
        implements View.OnClickListener
{
    final RegisterProfileActivity activity;

    SelectFemaleClickListener(final RegisterProfileActivity paramRegisterProfileActivity)
    {
        activity = paramRegisterProfileActivity;
    }

    public final void onClick(final View paramView)
    {
        activity.gender = RegisterProfileActivity.Gender.GENDER_FEMALE;
        activity.updateGenderViews(activity.gender);
    }
}
