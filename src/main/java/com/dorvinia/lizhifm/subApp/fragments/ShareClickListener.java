/*
 * Starts the activity described by ShortcutHelper.createRadioIntent when NavibarFragment's
 * see-more view is tapped. Unlike the tab listeners, it neither notifies homeListener nor changes
 * the highlighted tab.
 */
package com.dorvinia.lizhifm.subApp.fragments;

import android.content.Intent;
import android.view.View;

import com.dorvinia.lizhifm.util.ShortcutHelper;

final class ShareClickListener implements View.OnClickListener {
    final NavibarFragment fragment;

    ShareClickListener(NavibarFragment fragment) {
        this.fragment = fragment;
    }

    public final void onClick(View v) {
        Intent intent = ShortcutHelper.createRadioIntent(this.fragment.getActivity());
        this.fragment.getActivity().startActivity(intent);
    }
}
