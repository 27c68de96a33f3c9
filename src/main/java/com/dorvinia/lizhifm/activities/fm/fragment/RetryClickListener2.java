/*
 * Retries a failed load: it hides the error views, clears loading so requestPrograms is not
 * blocked, and requests again with the true variant.
 */
package com.dorvinia.lizhifm.activities.fm.fragment;

import android.view.View;

final class RetryClickListener2 implements View.OnClickListener {
    final FMProgramListFragment fragment;

    RetryClickListener2(FMProgramListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.hideEmptyState();

        fragment.loading = false;
        fragment.requestPrograms(true);
    }
}
