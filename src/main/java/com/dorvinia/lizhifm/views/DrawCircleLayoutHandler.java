/*
 * Drives the two circle views from messages sent to the layout's handler. Message 10 lowers
 * peakTime and raises baseTime in step with the recorded time and updates both circles. It repeats
 * every five seconds until the times cross, and once recording reaches timeScale it reports a
 * pause instead. Message 15 repeats updateCircles every longDuration while its result stays under
 * timeScale.
 */
package com.dorvinia.lizhifm.views;

import android.os.Handler;
import android.os.Message;

import com.dorvinia.lizhifm.activities.record.RecordManager;

final class DrawCircleLayoutHandler extends Handler{
    final DrawCircleLayout layout;

    DrawCircleLayoutHandler(DrawCircleLayout layout) {
        super();
        this.layout = layout;
    }

    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 10 :
                long duration = RecordManager.getInstance().getRecordedTime();
                if (duration < layout.timeScale) {
                    if (layout.peakTime <= layout.baseDuration || layout.baseTime >= layout.peakDuration) {
                        layout.stop();

                    } else {
                        // The step scales with elapsed recording: with durationStep 0.5 and 4000
                        // recorded, both times move 2000 from their starting durations.
                        long step = (long) (duration * layout.durationStep);
                        layout.peakTime = layout.peakDuration - step;
                        layout.baseTime = layout.baseDuration + step;
                        layout.leftCircleView.setDuration(layout.peakTime);
                        layout.rightCircleView.setDuration(layout.baseTime);
                        layout.handler.sendEmptyMessageDelayed(10, 5000l);
                    }
                } else {
                    layout.recordTapeListener.onPauseChanged(true);
                }
                break;
            case 15 :
                if (layout.updateCircles() < layout.timeScale) {
                    layout.handler.sendEmptyMessageDelayed(15, layout.longDuration);
                }
                break;
        }
    }
}
