/*
 * Sends the moment request again when the empty-list view is tapped, but only after the fragment's
 * first load.
 */
package com.dorvinia.lizhifm.activities.profile.fragments;

import android.view.View;

final class MomentEmptyClickListener implements View.OnClickListener {
    final ProfileMomentFragment fragment;

    MomentEmptyClickListener(ProfileMomentFragment f) {
        fragment = f;
    }

    @Override
    public final void onClick(View v) {
        // Clearing loading first lets requestMoments pass its guard even if an earlier request is
        // still marked as running.
        if (fragment.hasLoaded) {
            fragment.loading = false;
            fragment.requestMoments();
        }
    }
}
