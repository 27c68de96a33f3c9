/*
 * Timer callback for FMRadioFragment, run by the fragment's RepeatingTimer: each check shows the
 * fragment's buffering indicator and returns true.
 */
package com.dorvinia.lizhifm.activities.player;

import android.view.View;

import com.dorvinia.lizhifm.sdk.platformtools.Condition;

final class BufferingCallback implements Condition {
    final FMRadioFragment fragment;

    BufferingCallback(FMRadioFragment paramFMRadioFragment) {
        this.fragment = paramFMRadioFragment;
    }

    @Override
    public final boolean check() {
        this.fragment.setBufferingVisibility(View.VISIBLE);
        return true;
    }
}
