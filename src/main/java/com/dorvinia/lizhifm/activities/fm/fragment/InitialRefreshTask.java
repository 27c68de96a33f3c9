/*
 * Starts the refresh layout's spinner when posted; onCreateView posts it 100 ms after building the
 * views.
 */
package com.dorvinia.lizhifm.activities.fm.fragment;

final class InitialRefreshTask implements Runnable
{
    final RecommendRadioFragment fragment;

    InitialRefreshTask(RecommendRadioFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        this.fragment.refreshLayout.startRefreshing();
    }
}
