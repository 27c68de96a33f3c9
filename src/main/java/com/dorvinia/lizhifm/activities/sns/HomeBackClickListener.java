/*
 * Header back button for SNSHomeActivity; it routes through onBackPressed so any back handling the
 * activity overrides also applies.
 */
package com.dorvinia.lizhifm.activities.sns;

import android.view.View;

final class HomeBackClickListener implements View.OnClickListener
{
    final SNSHomeActivity activity;

    HomeBackClickListener(SNSHomeActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        this.activity.onBackPressed();
    }
}
