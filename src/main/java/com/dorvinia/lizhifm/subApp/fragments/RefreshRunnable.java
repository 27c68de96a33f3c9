/*
 * Starts the pull-to-refresh of the fragment's radio list when run; RadioGroupListFragment posts
 * it 500 ms after onCreate.
 */
package com.dorvinia.lizhifm.subApp.fragments;

final class RefreshRunnable implements Runnable {
    final RadioGroupListFragment fragment;

    RefreshRunnable(RadioGroupListFragment fragment) {
        this.fragment = fragment;
    }

    public final void run() {
        this.fragment.mSubRadioListView.startRefresh();
    }
}
