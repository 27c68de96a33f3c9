/*
 * Click listener that closes the ContributionListActivity it was built with; that activity sets it
 * on its header's left button.
 */
package com.dorvinia.lizhifm.activities.record;

import android.view.View;

final class FinishOnClickListener implements View.OnClickListener{
    final ContributionListActivity activity;

    FinishOnClickListener(ContributionListActivity contributionListActivity) {
        this.activity = contributionListActivity;
    }

    public final void onClick(View view) {
        this.activity.finish();
    }
}
