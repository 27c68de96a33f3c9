/*
 * Forwards data-set change and invalidation events to the owning grid's gridAdapter, so anything
 * bound to that adapter refreshes whenever the observed source changes.
 */
package com.dorvinia.lizhifm.subApp.views;

import android.database.DataSetObserver;

final class GridDataObserver extends DataSetObserver {

    final PullUpRefreshPullDownLoadingListGrid owner;

    GridDataObserver(PullUpRefreshPullDownLoadingListGrid pullupreshpulldownloadinglistgrid) {
        owner = pullupreshpulldownloadinglistgrid;
    }

    @Override
    public final void onChanged() {
        owner.gridAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onInvalidated() {
        owner.gridAdapter.notifyDataSetInvalidated();
    }
}
