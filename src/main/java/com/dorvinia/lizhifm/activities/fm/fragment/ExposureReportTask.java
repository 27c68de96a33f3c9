/*
 * Runs the fragment's exposure report when posted, giving the delayed first-visibility report from
 * setUserVisibleHint.
 */
package com.dorvinia.lizhifm.activities.fm.fragment;

final class ExposureReportTask implements Runnable
{
    final RecommendRadioFragment fragment;

    ExposureReportTask(RecommendRadioFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        this.fragment.reportExposure();
    }
}
