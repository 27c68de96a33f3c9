/*
 * Cancels the profile step by returning RESULT_CANCELED to the caller and then closing the screen.
 */
package com.dorvinia.lizhifm.activities.account;

import android.app.Activity;
import android.view.View;

final class CancelProfileClickListener
        implements View.OnClickListener
{
    final RegisterProfileActivity activity;

    CancelProfileClickListener(final RegisterProfileActivity paramRegisterProfileActivity)
    {
        activity = paramRegisterProfileActivity;
    }

    public final void onClick(final View paramView)
    {
        // The activity's own start intent goes back as result data. The result must be set before
        // finish() for the caller to receive it.
        activity.setResult(Activity.RESULT_CANCELED, activity.getIntent());
        activity.finish();
    }
}
