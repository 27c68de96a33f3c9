/*
 * Focus listener that shows the contact delete button only while the contact input has focus and
 * holds text; losing focus or an empty field hides it.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.view.View;

import com.dorvinia.lizhifm.util.FormatUtils;

final class FeedBackContactFocusListener
        implements View.OnFocusChangeListener
{
    final FeedBackActivity feedBackActivity;

    FeedBackContactFocusListener(FeedBackActivity activity)
    {
        feedBackActivity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus)
    {
        if ((hasFocus)&&(!FormatUtils.isNullOrEmpty(feedBackActivity.contactInput.getText().toString()))) {
            feedBackActivity.deleteButton.setVisibility(View.VISIBLE);
            return;
        }
        // GONE instead of INVISIBLE, so the button also gives up its layout space.
        feedBackActivity.deleteButton.setVisibility(View.GONE);
    }
}
