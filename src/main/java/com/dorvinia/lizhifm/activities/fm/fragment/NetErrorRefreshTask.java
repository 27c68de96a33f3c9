/*
 * Starts the refresh spinner of the fragment reached through its click listener; posted 20 ms
 * after a retry click.
 */
package com.dorvinia.lizhifm.activities.fm.fragment;

final class NetErrorRefreshTask implements Runnable
{
    final NetErrorClickListener listener;

    NetErrorRefreshTask(NetErrorClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.listener.fragment.refreshLayout.startRefreshing();
    }
}
