/*
 * Sizes the content view and decides whether to offer expansion: it derives a collapsed pixel
 * height from the line count and maxLines, applies it, then either hides the expand layout or
 * shows it and installs an ExpandClickListener.
 */
package com.dorvinia.lizhifm.views.LZViews;

import android.view.View;

final class MoreTextUpdater implements Runnable {
    final LZMoreTextView view;

    MoreTextUpdater(LZMoreTextView view2) {
        this.view = view2;
    }

    @Override
    public final void run() {
        // A stored height no larger than one line is treated as unset; example: 10 lines, maxLines
        // 3 and line height 40 give (3+1)*40 = 160 pixels.
        if (this.view.lineCount <= this.view.contentView.getLineHeight()) {
            this.view.lineCount = (((this.view.contentView.getLineCount() > this.view.maxLines ? this.view.maxLines + 1 : this.view.contentView.getLineCount() + 1) * this.view.contentView.getLineHeight()) + 0);
        }
        if (this.view.contentView.getHeight() != this.view.lineCount) {
            this.view.contentView.setHeight(this.view.lineCount);
        }
        // No expansion is offered when the text fits within maxLines or the height already covers
        // every line plus one.
        if (this.view.contentView.getLineCount() <= this.view.maxLines || this.view.lineCount >= (this.view.contentView.getLineCount() + 1) * this.view.contentView.getLineHeight()) {
            this.view.expandLayout.setVisibility(View.GONE);
            this.view.contentView.setLongClickable(true);
            return;
        }
        this.view.expandLayout.setVisibility(View.VISIBLE);
        this.view.setOnClickListener(new ExpandClickListener(this.view));
    }
}
