/*
 * Click listener for the header's left button in SelectDraftPodcastActivity; it only finishes that
 * activity, closing the radio list.
 */
package com.dorvinia.lizhifm.activities.drafts;

import android.view.View;

final class SelectDraftPodcastBackListener
        implements View.OnClickListener
{
    final SelectDraftPodcastActivity activity;

    SelectDraftPodcastBackListener(SelectDraftPodcastActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        activity.finish();
    }
}
