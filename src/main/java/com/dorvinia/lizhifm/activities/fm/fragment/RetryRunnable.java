/*
 * Posted by RadioListFragment.retryLoad 100 ms after the retry layout is clicked, and repeats the
 * auto-refresh decision made after view creation. Outside type 1, it reads the last refresh time
 * stored for the fragment's actionId and compares the current time against refreshDuration. It
 * starts the pull-to-refresh only when more than that duration has passed.
 */
package com.dorvinia.lizhifm.activities.fm.fragment;

import android.content.Context;
import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

final class RetryRunnable implements Runnable {

    final RadioListFragment fragment;

    RetryRunnable(RadioListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // For type 1 the first run calls onRefresh2 and sets initialLoaded, so later runs do
        // nothing.
        if (this.fragment.type == 1) {
            if (!this.fragment.initialLoaded) {
                this.fragment.initialLoaded = true;
                this.fragment.onRefresh2();
            }
        } else {
            // 该分类每次都刷新
            if (this.fragment.actionId == 1000003L) {
                // For this one actionId the duration is 0, so any positive gap triggers a refresh.
                this.fragment.refreshDuration = 0L;
            } else {
                this.fragment.refreshDuration = 3600000L;
            }
            long currentTime = System.currentTimeMillis();
            long lastRefreshTime = AppContextHolder.getContext().getSharedPreferences(AppContextHolder.getPreferencesName(), Context.MODE_PRIVATE).getLong
                    ("hot_list_refresh_time" + this.fragment.actionId, 0L);
            Logger.debug("jdoe time=%s,lastRefreshTime=%s,mRefreshDuradion=%s",
                    Long.valueOf(currentTime), Long.valueOf(lastRefreshTime), Long.valueOf(this.fragment.refreshDuration));
            // With the one-hour duration, a refresh stored 20 minutes ago (1 200 000 ms) leaves
            // the list alone, while one stored 2 hours ago refreshes it. A missing stored time
            // reads as 0 and always refreshes.
            if (currentTime - lastRefreshTime > this.fragment.refreshDuration) {
                this.fragment.swipeRefreshLayout.startRefreshing();
            }
        }
    }
}
