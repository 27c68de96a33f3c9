package com.bosch.myspin.serversdk.utils;

/**
 * Runnable that refreshes its owner and reschedules itself every 10 seconds.
 */
class RefreshTask implements Runnable {
    /** The refresher to update */
    final PeriodicRefresher owner;

    /**
     * @param parent The refresher to update
     */
    RefreshTask(PeriodicRefresher parent) {
        owner = parent;
    }

    @Override
    public void run() {
        owner.refresh();
        // Reposts only after refresh() returns, so runs stay 10000 ms apart until removed from the
        // handler.
        owner.handler.postDelayed(this, 10000);
    }
}
