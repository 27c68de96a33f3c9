/*
 * Click listener the list attaches to its footer while pull-load is on; each click starts a
 * load-more on the owning list.
 */
package com.dorvinia.lizhifm.subApp.views;

import android.view.View;

final class LoadMoreClickListener implements View.OnClickListener {

    final PullRefreshListView owner;

    LoadMoreClickListener(PullRefreshListView pullrefreshlistview) {
        owner = pullrefreshlistview;
    }

    @Override
    public final void onClick(View view) {
        owner.startLoadMore();
    }
}
