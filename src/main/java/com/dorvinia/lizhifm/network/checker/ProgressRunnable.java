/*
 * Posted once per host by CdnChecker.run to call onProgress on the main thread. n counts from 1,
 * and the total is read from ipList when it runs.
 */
package com.dorvinia.lizhifm.network.checker;

final class ProgressRunnable implements Runnable {
    final CdnChecker owner;
    final int n;

    ProgressRunnable(CdnChecker owner, int n) {
        super();
        this.owner = owner;
        this.n = n;
    }

    @Override
    public void run() {
        owner.callback.onProgress(n, owner.ipList.size());
    }
}
