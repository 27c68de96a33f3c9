/*
 * Selects male on the profile screen: it stores the choice, then refreshes the gender views to
 * match.
 */
package com.dorvinia.lizhifm.activities.account;

import android.view.View;

final class SelectMaleClickListener
        implements View.OnClickListener
{
    final RegisterProfileActivity activity;

    SelectMaleClickListener(final RegisterProfileActivity paramRegisterProfileActivity)
    {
        activity = paramRegisterProfileActivity;
    }

    public final void onClick(final View paramView)
    {
        activity.gender = RegisterProfileActivity.Gender.GENDER_MALE;
        activity.updateGenderViews(activity.gender);
    }
}
