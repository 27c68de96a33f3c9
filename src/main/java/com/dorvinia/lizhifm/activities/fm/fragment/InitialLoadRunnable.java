/*
 * Performs the first network load: it syncs visible items by firing the idle-scroll callback, then
 * requests programs, taking the true variant when the adapter already holds 10 or more items.
 */
package com.dorvinia.lizhifm.activities.fm.fragment;

import android.support.v7.widget.RecyclerView;

final class InitialLoadRunnable implements Runnable {
    final FMProgramListFragment fragment;

    InitialLoadRunnable(FMProgramListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.scrollListener.onScrollStateChanged(fragment.recyclerView, RecyclerView.SCROLL_STATE_IDLE);

        if (fragment.programAdapter != null) {
            fragment.requestPrograms(fragment.programAdapter.getItemCount() >= 10);
        }
    }
}
