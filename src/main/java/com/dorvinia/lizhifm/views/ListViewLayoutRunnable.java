/*
 * Requests a new layout pass on the given HorizontalListView when run, wherever a Runnable is
 * accepted.
 */
package com.dorvinia.lizhifm.views;

final class ListViewLayoutRunnable
    implements Runnable
{

    final HorizontalListView listView;

    ListViewLayoutRunnable(HorizontalListView listView)
    {
        this.listView = listView;
    }

    @Override
    public final void run()
    {
        listView.requestLayout();
    }
}
