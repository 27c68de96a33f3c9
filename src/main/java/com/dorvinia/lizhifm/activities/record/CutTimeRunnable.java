/*
 * Main-thread completion step for a cut computed by CutTimeThread. It logs the cut duration,
 * restores the record buttons and trims the wave view's bar counts to the new position. It then
 * leaves edit mode and hands the snapshot to the activity.
 */
package com.dorvinia.lizhifm.activities.record;

import android.view.View;
import com.analytics.agent.Analytics;
import com.dorvinia.lizhifm.EventJsonUtils;
import com.dorvinia.lizhifm.views.EditWaveView;

final class CutTimeRunnable implements Runnable
{
    final CutTimeThread thread;
    final long cutDuration;
    final RecordActivity.RecordState result;
    
    CutTimeRunnable(final CutTimeThread thread, final long n, final RecordActivity.RecordState recordState) {
        this.thread = thread;
        this.cutDuration = n;
        this.result = recordState;
    }
    
    @Override
    public final void run() {
        Analytics.logEvent(this.thread.owner.activity, "EVENT_RECORD_CUT_TIME", EventJsonUtils.buildCutDurationJson(this.cutDuration));
        this.thread.owner.activity.editButton.setVisibility(View.VISIBLE);
        this.thread.owner.activity.recordButtonContainer.setVisibility(View.VISIBLE);
        this.thread.owner.activity.recordButtonLayout.setVisibility(View.GONE);
        final EditWaveView waveView = this.thread.owner.activity.waveView;
        // Milliseconds from the wave view's start to the new position. For 10000 ms, 10000 /
        // 46.43991 gives 215 bars.
        final long n = this.result.position - waveView.recordStartTime;
        if (n <= 0L) {
            waveView.barCount = 0;
        }
        else {
            final int barCount = (int)(n / 46.43991);
            // Bars are only ever reduced here. With 400 current bars and 215 computed, barCount
            // becomes 216; with maxBars 100 that shows 100 bars scrolled by 116.
            if (barCount < waveView.barCount) {
                waveView.barCount = barCount + 1;
                if (waveView.barCount > waveView.maxBars) {
                    waveView.visibleBars = waveView.maxBars;
                    waveView.scrollBars = waveView.barCount - waveView.maxBars;
                }
                else {
                    waveView.scrollBars = 0;
                    waveView.visibleBars = waveView.barCount;
                }
            }
        }
        waveView.editMode = false;
        waveView.selectionRect.setEmpty();
        waveView.rebuildWaveBitmap();
        // The progress dialog is closed before onEditFinished receives the snapshot built on the
        // worker thread.
        this.thread.owner.activity.dismissProgressDialog();
        RecordActivity.onEditFinished(this.thread.owner.activity, this.result);
    }
}
