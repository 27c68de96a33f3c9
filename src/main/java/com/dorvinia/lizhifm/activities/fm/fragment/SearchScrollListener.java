/*
 * Scroll listener for the radio search list that drives exposure reporting and hides the keyboard
 * on touch scrolls. When scrolling stops it gathers the visible item ids and schedules the owner's
 * ExposureTask for 500 ms later, replacing any pending one. A fling cancels the pending task.
 * Separately, radio rows on screen at the top or when scrolling stops are logged as exposure
 * events, once per id, through the owner's exposedRadioIds set.
 */
package com.dorvinia.lizhifm.activities.fm.fragment;

import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;

import com.dorvinia.lizhifm.EventJsonUtils;
import com.dorvinia.lizhifm.LizhiApplicationDelegate;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.views.radio_item.NormalRadioColumnListItem;

import java.util.ArrayList;

final class SearchScrollListener implements AbsListView.OnScrollListener
{
    final SearchRadioListFragment owner;

    SearchScrollListener(SearchRadioListFragment searchradiolistfragment)
    {
        owner = searchradiolistfragment;
        firstVisibleItem = 0;
        visibleItemCount = 0;
    }

    @Override
    public final void onScroll(AbsListView abslistview, int i, int j, int k)
    {
        firstVisibleItem = i;
        visibleItemCount = j;
        // When the first visible position is 0, rows on screen are logged at once instead of
        // waiting for the scroll to stop.
        if(i == 0)
            reportExposedItems();
    }

    @Override
    public final void onScrollStateChanged(AbsListView abslistview, int i)
    {
        if(i != AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            // A fling cancels the pending exposure, so rows that are passed over quickly are not
            // reported.
            if(i == AbsListView.OnScrollListener.SCROLL_STATE_FLING)
                LizhiApplicationDelegate.mainHandler.removeCallbacks(owner.exposureTask);
        } else {

            // Collect the ids of the visible radios and report them after a short delay
            ArrayList<Long> arraylist = new ArrayList<>();
            int j = owner.listView.getFirstVisiblePosition();
            int last = owner.listView.getLastVisiblePosition();
            // Positions are clamped: a negative first becomes 0. When the last does not exceed the
            // first, last becomes 0, so only position 0 is read, and only if the first is 0. For
            // example, first 3 and last 7 read positions 3 to 7.
            if(j <= 0) {
                j = 0;
            }

            if(last <= j) {
                last = 0;
            }

            for(; j <= last; j++)
            {
                long l = owner.adapter.getItemId(j);
                if(l > 0L)
                    arraylist.add(Long.valueOf(l));
            }

            // Only a non-empty id list schedules a task. Removing callbacks before posting keeps a
            // single pending report, carrying the latest ids.
            if(arraylist.size() > 0)
            {
                if(owner.exposureTask == null)
                    owner.exposureTask = owner.new ExposureTask();
                LizhiApplicationDelegate.mainHandler.removeCallbacks(owner.exposureTask);
                owner.exposureTask.radioIds = arraylist;
                LizhiApplicationDelegate.mainHandler.postDelayed(owner.exposureTask, 500L);
            }
            reportExposedItems();
        }

        // Touch scrolling hides the keyboard.
        if(i == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL)
        {
            owner.hideKeyboard();
        }
    }

    private void reportExposedItems()
    {
        if(owner.listView != null)
        {
            int j = owner.listView.getChildCount();
            for(int i = 0; i < j; i++)
            {
                View v = owner.listView.getChildAt(i);
                if(v instanceof LinearLayout)
                {
                    for(int k = 0; k < ((LinearLayout)v).getChildCount(); k++)
                    {
                        View view = ((LinearLayout)v).getChildAt(k);
                        if(view instanceof NormalRadioColumnListItem)
                        {
                            NormalRadioColumnListItem normalradiocolumnlistitem = (NormalRadioColumnListItem)view;
                            // A radio id already logged is skipped on later scrolls, even after a
                            // new search in the same fragment, because resetSearch does not touch
                            // this set.
                            if(!owner.exposedRadioIds.contains(normalradiocolumnlistitem.getRadioId()))
                            {
                                owner.exposedRadioIds.add(normalradiocolumnlistitem.getRadioId());
                                // The second argument is the position integer-divided by 10, so
                                // position 23 gives 2. This matches the step of 10 the fragment
                                // adds to its offset per page.
                                String s = EventJsonUtils.buildSearchResultJson(normalradiocolumnlistitem.getRadioId(), normalradiocolumnlistitem.getPosition() / 10, normalradiocolumnlistitem.getPosition(), "", "search", "radioId", owner.keyword);
                                com.j.a.a_2.a(owner.getActivity(), "EVENT_SEARCH_EXPOSURE", s);
                                Logger.debug((new StringBuilder("yks EVENT_SEARCH_EXPOSURE")).append(s).toString());
                            }
                        }
                    }
                }
            }
        }
    }

    int firstVisibleItem;
    int visibleItemCount;
}
