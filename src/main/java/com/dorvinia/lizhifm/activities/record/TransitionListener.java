package com.dorvinia.lizhifm.activities.record;

import com.dorvinia.lizhifm.activities.record.audiomix.MixDecodeThread;
import com.dorvinia.lizhifm.activities.record.audiomix.MixTrack;
import com.dorvinia.lizhifm.views.TransDialogLayout;

/**
 * Buttons of the transcoding dialog: confirming starts the decode and encode threads that
 * RecordActivity built for the track; cancelling stops them.
 */
final class TransitionListener implements TransDialogLayout.TransDialogListener {
    final RecordActivity activity;
    final MixTrack track;

    TransitionListener(RecordActivity activity, MixTrack track) {
        this.activity = activity;
        this.track = track;
    }

    @Override
    public final void onReady() {
    }

    @Override
    public final void onConfirm(boolean compact) {
        if (this.track.decodeThread != null && this.track.encodeThread != null) {
            this.track.decodeThread.start();
            this.track.encodeThread.start();
        }
    }

    @Override
    public final void onCancel() {
        if (this.track.encodeThread != null) {
            this.track.encodeThread.stopped = true;
        }
        MixDecodeThread.finished = true;
    }
}
