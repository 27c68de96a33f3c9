/*
 * Sends the moment request again when the network error view is tapped, but only after the
 * fragment's first load.
 */
package com.dorvinia.lizhifm.activities.profile.fragments;

import android.view.View;

final class MomentRetryClickListener implements View.OnClickListener {
    final ProfileMomentFragment fragment;

    MomentRetryClickListener(ProfileMomentFragment f) {
        fragment = f;
    }

    @Override
    public final void onClick(View v) {
        // loading is cleared first so the guard in requestMoments does not block the retry.
        if (fragment.hasLoaded) {
            fragment.loading = false;
            fragment.requestMoments();
        }
    }
}
