/*
 * Shows an LZMoreTextView's expand row only when its laid-out text has more lines than maxLines,
 * e.g. 5 lines against 3, and hides it otherwise.
 */
package com.dorvinia.lizhifm.views.LZViews;

import android.view.View;

final class LineCountRunnable implements Runnable {
    final LZMoreTextView view;
    final int maxLines;

    LineCountRunnable(LZMoreTextView view, int maxLines) {
        this.view = view;
        this.maxLines = maxLines;
    }

    @Override
    public final void run() {
        this.view.expandLayout.setVisibility(this.view.contentView.getLineCount() > this.maxLines ? View.VISIBLE : View.GONE);
    }
}
