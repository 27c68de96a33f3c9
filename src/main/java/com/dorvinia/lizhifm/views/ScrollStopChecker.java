/*
 * Checks a BorderScrollView's scrollY every 200 ms and posts a ScrollStopNotifier once it is
 * unchanged between checks; lastScrollY starts at 0.
 */
package com.dorvinia.lizhifm.views;

final class ScrollStopChecker implements Runnable {
    private int lastScrollY;
    final BorderScrollView scrollView;

    ScrollStopChecker(BorderScrollView scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    public final void run() {
        if (this.lastScrollY == this.scrollView.getScrollY()) {
            this.scrollView.post(new ScrollStopNotifier(this));
            return;
        }
        this.lastScrollY = this.scrollView.getScrollY();
        this.scrollView.postDelayed(this, 200);
    }
}
