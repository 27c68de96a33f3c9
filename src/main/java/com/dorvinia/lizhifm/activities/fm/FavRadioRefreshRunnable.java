/*
 * Posted by the refresh click listener. When run, it starts the refresh animation on the owning
 * activity's swipe layout.
 */
package com.dorvinia.lizhifm.activities.fm;

final class FavRadioRefreshRunnable implements Runnable {
    final FavRadioRefreshClickListener owner;

    FavRadioRefreshRunnable(FavRadioRefreshClickListener listener) {
        this.owner = listener;
    }

    @Override
    public final void run() {
        this.owner.activity.swipeRefreshLayout.startRefreshing();
    }
}
