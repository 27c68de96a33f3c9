/*
 * Scroll listener that asks SelectDraftProgramActivity for the next page as the list nears its
 * end; loadMore itself drops calls while a load is pending or once paging is over.
 */
package com.dorvinia.lizhifm.activities.drafts;

import android.widget.AbsListView;

final class SelectDraftProgramScrollListener
        implements AbsListView.OnScrollListener
{
    final SelectDraftProgramActivity activity;

    SelectDraftProgramScrollListener(SelectDraftProgramActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
    {
        // Fires within two rows of the end: first 5, visible 8 and total 15 give 15 <= 15, so it
        // loads.
        if (totalItemCount <= firstVisibleItem + visibleItemCount + 2)
        {
            activity.loadMore();
        }
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState)
    {
    }
}
