/*
 * Posted by ScrollStopChecker once scrolling settles; calls the scroll view's
 * scrollStateListener.onScrollStopped when one is set.
 */
package com.dorvinia.lizhifm.views;

final class ScrollStopNotifier implements Runnable {
    final ScrollStopChecker checker;

    ScrollStopNotifier(ScrollStopChecker checker) {
        this.checker = checker;
    }

    @Override
    public final void run() {
        if (this.checker.scrollView.scrollStateListener != null) {
            this.checker.scrollView.scrollStateListener.onScrollStopped();
        }
    }
}
