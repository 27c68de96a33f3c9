/*
 * Resizes the profile header each time the subscribe list reports a change in its load state: the
 * activity's collapsed height while loading, its expanded height otherwise.
 */
package com.dorvinia.lizhifm.activities.profile;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dorvinia.lizhifm.activities.profile.views.SubscribeListConfig;

final class HeaderLayoutListener implements SubscribeListConfig.OnLoadStateListener {
    final UserProfileActivity activity;

    HeaderLayoutListener(UserProfileActivity a) {
        activity = a;
    }

    @Override
    public final void onLoadStateChanged(boolean loading) {
        int headerHeight = loading ? activity.collapsedHeight : activity.expandedHeight;
        FrameLayout.LayoutParams layoutParams
                = (FrameLayout.LayoutParams) activity.headerLayout.getLayoutParams();
        // A header with no layout params yet gets new FrameLayout params at full parent width;
        // existing params keep their width and only change height.
        if (layoutParams == null) {
            layoutParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, headerHeight);
        } else {
            layoutParams.height = headerHeight;
        }
        // Setting the params again makes the header lay itself out at the new height.
        activity.headerLayout.setLayoutParams(layoutParams);
    }
}
