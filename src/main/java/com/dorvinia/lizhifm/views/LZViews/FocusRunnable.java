/*
 * Re-enables focus on LZMoreTextView's content; setFocusable(true) posts it 200 ms later instead
 * of setting focus at once.
 */
package com.dorvinia.lizhifm.views.LZViews;

final class FocusRunnable implements Runnable {
    final LZMoreTextView view;

    FocusRunnable(LZMoreTextView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.contentView.setFocusable(true);
        this.view.contentView.setFocusableInTouchMode(true);
    }
}
