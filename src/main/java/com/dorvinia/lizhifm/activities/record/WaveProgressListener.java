package com.dorvinia.lizhifm.activities.record;

import com.dorvinia.lizhifm.views.EditWaveView;

/**
 * Shows the position under the edit handle in the time text while the wave is dragged or played.
 */
final class WaveProgressListener implements EditWaveView.OnEditWaveListener {
    final RecordActivity activity;

    WaveProgressListener(RecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onEditProgress(long editPlayTime, long recordTotalTime) {
        RecordActivity.refreshRecordTime(this.activity, editPlayTime);
    }
}
