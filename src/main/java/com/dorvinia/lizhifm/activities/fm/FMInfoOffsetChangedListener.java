/*
 * Fades the toolbar in as the app bar scrolls, mapping the scrolled distance to an alpha from 0 to
 * 255.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.support.design.widget.AppBarLayout;

final class FMInfoOffsetChangedListener implements AppBarLayout.OnOffsetChangedListener {
    final FMInfoActivity activity;

    FMInfoOffsetChangedListener(FMInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Example: density 2 and offset -100 give 50; with collapsedHeight 100 the ratio is 0.5
        // and the alpha 127.5. A collapsedHeight of 0 always takes the opaque branch.
        float scrolled = Math.abs(verticalOffset) / this.activity.density;
        float ratio = scrolled / this.activity.collapsedHeight;
        boolean collapsed = false;
        // Fully opaque once the header has scrolled past the collapsed height
        if (scrolled >= this.activity.collapsedHeight) {
            ratio = 1.0F;
            collapsed = true;
        }
        this.activity.toolbar.updateAlpha(ratio * 255.0F, collapsed);
    }
}
