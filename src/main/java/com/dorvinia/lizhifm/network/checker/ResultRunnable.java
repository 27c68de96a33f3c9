/*
 * Posted once by CdnChecker.run to call onFinished on the main thread with whether the latency map
 * had entries.
 */
package com.dorvinia.lizhifm.network.checker;

final class ResultRunnable implements Runnable {
    final CdnChecker owner;
    final boolean isEffect;

    ResultRunnable(CdnChecker owner, boolean isEffect) {
        super();
        this.owner = owner;
        this.isEffect = isEffect;
    }

    @Override
    public void run() {
        owner.callback.onFinished(isEffect);
    }
}
