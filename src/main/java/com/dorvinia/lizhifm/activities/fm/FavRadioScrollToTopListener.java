/*
 * Scrolls the favourite radio list back to the top when the header is clicked.
 */
package com.dorvinia.lizhifm.activities.fm;

import com.dorvinia.lizhifm.views.Header;

final class FavRadioScrollToTopListener implements Header.OnHeadClickListener {
    final FavRadioActivity activity;

    FavRadioScrollToTopListener(FavRadioActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onHeadClick() {
        if (this.activity.listGrid != null && this.activity.listGrid.getFirstVisiblePosition() > 0) {
            // From far down the list it first jumps to row 10, so the smooth scroll covers at most
            // ten rows. From row 40, for example, it jumps to 10 and then animates to 0.
            if (this.activity.listGrid.getFirstVisiblePosition() > 10) {
                this.activity.listGrid.setSelection(10);
            }

            this.activity.listGrid.smoothScrollToPosition(0);
        }
    }
}
