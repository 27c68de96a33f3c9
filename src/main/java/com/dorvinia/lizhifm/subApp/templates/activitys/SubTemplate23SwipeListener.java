/*
 * Swipe handler for SubTemplate23HomePage that moves currentIndex through radioIds without
 * wrapping. A left swipe moves forward and a right swipe moves back. At either end the index is
 * pinned and refreshView is not called, so only real moves redraw.
 */
package com.dorvinia.lizhifm.subApp.templates.activitys;

import com.dorvinia.lizhifm.subApp.views.SubSwipeView;

final class SubTemplate23SwipeListener implements SubSwipeView.OnSwipeGestureListener {
    SubTemplate23SwipeListener(SubTemplate23HomePage page) {
        this.page = page;
    }

    final SubTemplate23HomePage page;

    @Override
    public final void onSwipeLeft() {
        if (this.page.currentIndex >= this.page.radioIds.size() - 1) {
            this.page.currentIndex = this.page.radioIds.size() - 1;
        }
        else {
            this.page.currentIndex++;
            this.page.refreshView();
        }
    }

    @Override
    public final void onSwipeRight() {
        if (this.page.currentIndex <= 0) {
            this.page.currentIndex = 0;
        }
        else {
            this.page.currentIndex--;
            this.page.refreshView();
        }
    }
}
