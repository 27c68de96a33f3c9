/*
 * Click handler for the list's retry layout: it hides that layout, then hands off to
 * RadioListFragment.retryLoad to start loading again.
 */
package com.dorvinia.lizhifm.activities.fm.fragment;

import android.view.View;

final class EmptyViewClickListener implements View.OnClickListener {
    final RadioListFragment fragment;

    EmptyViewClickListener(RadioListFragment fragment) {
        this.fragment = fragment;
    }

    public final void onClick(View view) {
        // Null when the fragment built no view.
        if (this.fragment.emptyLayout != null) {
            this.fragment.emptyLayout.setVisibility(View.GONE);
        }
        RadioListFragment.retryLoad(this.fragment);
    }
}
