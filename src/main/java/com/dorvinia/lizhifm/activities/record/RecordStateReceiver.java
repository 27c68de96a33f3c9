/*
 * Holds the two shared broadcast receivers that RecordService registers to end a recording early.
 * The alarm receiver finishes a recording in progress when an alarm alert arrives; the battery
 * receiver finishes it when the charge reaches certain low levels.
 */
package com.dorvinia.lizhifm.activities.record;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.util.ToastUtils;

public final class RecordStateReceiver {
    public static BroadcastReceiver alarmReceiver = new AlarmReceiver();
    public static BroadcastReceiver batteryReceiver = new BatteryLevelReceiver();

    public static class AlarmReceiver extends BroadcastReceiver {
        public AlarmReceiver() {
        }

        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.android.alarmclock.ALARM_ALERT") && RecordManager.getInstance().isRecording()) {
                RecordManager.getInstance().notifyFinish();
            }

        }
    }

    public static class BatteryLevelReceiver extends BroadcastReceiver {
        public BatteryLevelReceiver() {
        }

        public void onReceive(Context context, Intent intent) {
            // Stays -1 when level or scale is missing or scale is 0, so neither low-level branch
            // matches.
            int percent = -1;
            int level = intent.getIntExtra("level", -1);
            int scale = intent.getIntExtra("scale", -1);
            int status = intent.getIntExtra("status", -1);
            if (level >= 0 && scale > 0) {
                // Integer percent: level 40 of scale 200 gives 20, which triggers the toast and
                // finish; level 19 of 100 gives 19 and does nothing.
                percent = level * 100 / scale;
            }

            switch (status) {
                case 4:
                    // Only status 4 is handled, and only while recording and before a low-battery
                    // notice has been given.
                    if (RecordManager.getInstance().isRecording() && !RecordManager.getInstance().batteryLowNotified) {
                        // Zero percent finishes the recording without setting batteryLowNotified
                        // or showing a toast.
                        if (percent == 0) {
                            RecordManager.getInstance().notifyFinish();
                            break;
                        }
                        // Only exactly 20 or 10 trigger the notice; values in between pass
                        // through.
                        if (percent != 20 && percent != 10) {
                            break;
                        }
                        // Set before finishing, so later battery broadcasts skip these checks
                        // while the flag stays set.
                        RecordManager.getInstance().batteryLowNotified = true;
                        ToastUtils.showLong(context, context.getResources().getString(R.string.tips_record_battery_low));
                        RecordManager.getInstance().notifyFinish();
                    }
                    break;
                default:
                    break;
            }

        }
    }
}
