/*
 * Relays adapter data events to a HorizontalListView. Both events reset its data-notification
 * state, release the touched child, then invalidate and request layout. onChanged first marks the
 * data as changed, while onInvalidated resets the layout instead.
 */
package com.dorvinia.lizhifm.views;

import android.database.DataSetObserver;

final class HorizontalListViewDataObserver extends DataSetObserver
{

    final HorizontalListView listView;

    HorizontalListViewDataObserver(HorizontalListView listView)
    {
        this.listView = listView;
    }

    @Override
    public final void onChanged()
    {
        HorizontalListView.markDataChanged(listView);
        HorizontalListView.resetDataNotification(listView);
        listView.releaseTouchedChild();
        listView.invalidate();
        listView.requestLayout();
    }

    @Override
    public final void onInvalidated()
    {
        HorizontalListView.resetDataNotification(listView);
        listView.releaseTouchedChild();
        listView.resetLayout();
        listView.invalidate();
        listView.requestLayout();
    }
}
