/*
 * Retries loading when the empty view is tapped: it hides the empty view and calls loadMore, which
 * returns at once if a load is running or paging has ended.
 */
package com.dorvinia.lizhifm.activities.fm.fragment;

import android.view.View;

import com.dorvinia.lizhifm.LizhiCore;

final class RadioProgramEmptyClickListener implements View.OnClickListener {
    final RadioProgramListFragment fragment;

    RadioProgramEmptyClickListener(RadioProgramListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        LizhiCore.getAccountStorage().downloadStorage.getDownload(fragment.radioId);
        fragment.emptyView.setVisibility(View.GONE);
        fragment.loadMore();
    }
}
