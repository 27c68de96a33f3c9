/*
 * Advances the view's Scroller on each message and scrolls the wave by the drop in x since the
 * last step, tracked in pendingCount. For example, going from 120 to 150 scrolls by -30. The same
 * message is re-sent until the scroller finishes; then message 0 moves on with setNextMessage(1),
 * and any other message restarts edit playback.
 */
package com.dorvinia.lizhifm.views;

import android.os.Handler;
import android.os.Message;

final class EditWaveScrollHandler extends Handler{
    final EditWaveView view;

    EditWaveScrollHandler(EditWaveView view) {
        super();
        this.view = view;
    }

    public final void handleMessage(Message msg) {
        // Nothing runs unless seekByTouch is set, which also ends the re-send loop.
        if (!view.seekByTouch) return;
        view.scroller.computeScrollOffset();
        int pos = view.scroller.getCurrX();
        int diff = view.pendingCount - pos;
        view.pendingCount = pos;
        if (diff != 0) {
            view.scrollWave(diff);
        }
        // Compares x against getFinalX; this ends the scroll once x reaches the fling's
        // horizontal end point.
        if (Math.abs(pos - view.scroller.getFinalX()) <= 0) {
            view.scroller.forceFinished(true);
        }
        if (!view.scroller.isFinished()) {
            view.handler.sendEmptyMessage(msg.what);
            return;
        }
        if (msg.what == 0) {
            view.setNextMessage(1);
        } else {
            post(new EditWaveScrollTask(this));
        }
    }
}
