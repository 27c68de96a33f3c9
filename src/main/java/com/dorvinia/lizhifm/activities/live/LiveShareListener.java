/*
 * Opens the share panel for the current live program and logs a share event.
 */
package com.dorvinia.lizhifm.activities.live;

import android.view.View;

import com.analytics.agent.Analytics;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.share.ShareManager2;
import com.dorvinia.lizhifm.share.content.LiveShareContent;

final class LiveShareListener implements View.OnClickListener {
    final LiveFragment fragment;

    LiveShareListener(LiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Nothing happens until the fragment has a positive live id.
        if (fragment.liveId > 0) {
            // The host activity is cast to BaseActivity for both the panel and the share content,
            // so the host must be a BaseActivity.
            ShareManager2.getManager().showPanel((BaseActivity) fragment.getActivity(), new LiveShareContent((BaseActivity) fragment.getActivity(),
                    fragment.liveId), true);
            Analytics.onEvent(fragment.getActivity(), "EVENT_LIVE_SHARE_PROGRAM");
        }
    }
}
