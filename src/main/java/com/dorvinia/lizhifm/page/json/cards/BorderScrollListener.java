/*
 * Watches a LayoutModule's BorderScrollView and, once it is scrolled past one screen height, asks
 * the hosting NavBarActivity's list fragment to show its loading view.
 */
package com.dorvinia.lizhifm.page.json.cards;

import com.dorvinia.lizhifm.activities.fm.NavBarActivity;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.DisplayUtils;
import com.dorvinia.lizhifm.views.BorderScrollView;

/**
 * Shows the header-tap tip (back to top) once the content is scrolled past one screen height.
 */
final class BorderScrollListener implements BorderScrollView.BorderListener {
    final LayoutModule module;
    final BorderScrollView scrollView;

    BorderScrollListener(LayoutModule layoutModule, BorderScrollView borderScrollView) {
        this.module = layoutModule;
        this.scrollView = borderScrollView;
    }

    @Override
    public final void onBorderTop() {
    }

    @Override
    public final void onBorderScroll(int scrollX, int scrollY, int range) {
        // Both checks must pass: the view's own scroll offset exceeds the screen height, and the
        // reported scrollY is below range. For example, on a 1920 px screen an offset of 2000 with
        // range 5000 passes, while an offset of 1500 does not.
        if (this.scrollView.getScrollY() > DisplayUtils.getScreenHeight(this.module.page.getActivity())
                && scrollY < range) {
            Logger.debug("scroll up");
            // Hosts that are not a NavBarActivity get no tip.
            if (this.module.page.getActivity() instanceof NavBarActivity) {
                NavBarActivity activity = (NavBarActivity) this.module.page.getActivity();
                // The tip is suppressed while the no-network bar is showing.
                if (activity.navHeader.getNetUnconnectedVisibility()) {
                    Logger.debug("xyz has show net unconnected status");
                } else {
                    activity.fmListFragment.loadingView.showIfNeeded();
                }
            }
        }
    }

    @Override
    public final void onBorderBottom() {
    }
}
