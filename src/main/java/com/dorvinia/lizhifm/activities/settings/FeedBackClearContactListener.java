/*
 * Click handler that empties the feedback contact input by setting its text to an empty string.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.view.View;

final class FeedBackClearContactListener
        implements View.OnClickListener
{
    final FeedBackActivity feedBackActivity;

    FeedBackClearContactListener(FeedBackActivity activity)
    {
        feedBackActivity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        feedBackActivity.contactInput.setText("");
    }
}
