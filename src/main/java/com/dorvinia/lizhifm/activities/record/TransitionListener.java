package com.dorvinia.lizhifm.activities.record;

import com.dorvinia.lizhifm.activities.record.audiomix.MixDecodeThread;
import com.dorvinia.lizhifm.activities.record.audiomix.MixTrack;
import com.dorvinia.lizhifm.views.TransDialogLayout;

/**
 * The transcoding dialog's listener: once the dialog is ready it starts the decode and encode threads
 * that RecordActivity built for the track, whose progress the dialog shows (its wide form shows only
 * cancel); cancelling stops them.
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
        if (this.track.decodeThread != null && this.track.encodeThread != null) {
            this.track.decodeThread.start();
            this.track.encodeThread.start();
        }
    }

    @Override
    public final void onConfirm(boolean compact) {
    }

    @Override
    public final void onCancel() {
        if (this.track.encodeThread != null) {
            this.track.encodeThread.stopped = true;
        }
        MixDecodeThread.finished = true;
    }
}
