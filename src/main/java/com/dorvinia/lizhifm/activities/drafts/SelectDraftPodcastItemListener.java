/*
 * Row click listener for SelectDraftPodcastActivity's radio list. Its onItemClick is empty, so
 * tapping a row does nothing here; selection comes through onRadioSelected.
 */
package com.dorvinia.lizhifm.activities.drafts;

import android.view.View;
import android.widget.AdapterView;

final class SelectDraftPodcastItemListener
        implements AdapterView.OnItemClickListener
{
    final SelectDraftPodcastActivity activity;

    SelectDraftPodcastItemListener(SelectDraftPodcastActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
    }
}
