/*
 * Answers the main layout's finished callback by posting the exit animation to run 200 ms later on
 * the activity's main layout.
 */
package com.dorvinia.lizhifm.interest;

final class MainLayoutListener implements MainLayout.OnMainLayoutListener {
    final InterestActivity activity;

    MainLayoutListener(InterestActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFinished() {
        activity.mainLayout.postDelayed(new ExitAnimationRunnable(this), 200L);
    }
}
