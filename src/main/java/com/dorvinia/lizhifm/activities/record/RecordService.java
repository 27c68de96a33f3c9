/*
 * Background service that watches for events that should end a recording and keeps a foreground
 * notification while a recording runs. onCreate registers the alarm and battery receivers from
 * RecordStateReceiver and a call state listener; onDestroy unregisters all three. Each start
 * command checks RecordManager. While recording, it clears earlier notifications, shows an "is
 * recording" notification and enters the foreground; otherwise it leaves the foreground and stops
 * itself.
 */
package com.dorvinia.lizhifm.activities.record;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.EntryPointActivity;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

public class RecordService extends Service {

    /**
     * Created once in onCreate and kept, so onDestroy can pass the same instance with LISTEN_NONE
     * to stop call updates.
     */
    private CallStateListener callStateListener;

    /**
     * Returning null means the service can only be started, not bound.
     */
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onCreate() {
        super.onCreate();
        Logger.verbose("RecordService onCreate");
        // The receivers are the static instances from RecordStateReceiver, the same objects passed
        // to unregisterReceiver in onDestroy.
        this.registerReceiver(RecordStateReceiver.alarmReceiver, new IntentFilter("com.android.alarmclock.ALARM_ALERT"));
        this.registerReceiver(RecordStateReceiver.batteryReceiver, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
        TelephonyManager telephonyManager = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
        if (this.callStateListener == null) {
            this.callStateListener = new CallStateListener();
        }
        telephonyManager.listen(this.callStateListener, PhoneStateListener.LISTEN_CALL_STATE);
    }

    public void onDestroy() {
        super.onDestroy();
        Logger.verbose("RecordService onDestroy");
        this.unregisterReceiver(RecordStateReceiver.batteryReceiver);
        this.unregisterReceiver(RecordStateReceiver.alarmReceiver);
        TelephonyManager telephonyManager = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
        telephonyManager.listen(this.callStateListener, PhoneStateListener.LISTEN_NONE);
    }

    public int onStartCommand(Intent intent, int flags, int startId) {
        Logger.verbose("RecordService onStartCommand intent=%s", intent);
        // A null intent skips the recording check and returns the default start result.
        if(intent == null) {
            return super.onStartCommand(intent, flags, startId);
        } else {
            if (RecordManager.getInstance().isRecording()) {
                NotificationManager notificationManager = (NotificationManager) this.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
                // Three fixed notification ids are cleared before the recording notification is
                // posted.
                notificationManager.cancel(12290);
                notificationManager.cancel(12288);
                notificationManager.cancel(12289);
                Context context = this.getApplicationContext();
                NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
                // The same id, 49812, is used as the request code and the
                // notification id.
                builder.setDefaults(Notification.DEFAULT_LIGHTS);
                builder.setTicker(context.getResources().getString(R.string.is_recording));
                builder.setContentText(context.getResources().getString(R.string.is_recording));
                builder.setWhen(System.currentTimeMillis());
                builder.setSmallIcon(R.drawable.icon_small);
                builder.setAutoCancel(true);
                builder.setContentTitle(context.getResources().getString(R.string.app_name));
                builder.setContentIntent(PendingIntent.getActivity(context, 49812,
                        EntryPointActivity.createLauncherIntent(context), PendingIntent.FLAG_UPDATE_CURRENT));
                // Entering the foreground with this notification marks the service as in active
                // use while recording.
                this.startForeground(49812, builder.build());
            } else {
                // Reached when a start arrives with no recording in progress, so the notification
                // is removed and the service stops.
                this.stopForeground(true);
                this.stopSelf();
            }

            return super.onStartCommand(intent, flags, startId);
        }
    }

    /**
     * Registered for call state changes only; both handled states check isRecording first, so
     * calls outside a recording do nothing.
     */
    final class CallStateListener extends PhoneStateListener {
        @Override
        public final void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);
            // Ringing and off hook both end the recording. Idle is ignored.
            switch (state) {
                case TelephonyManager.CALL_STATE_RINGING:
                    if (RecordManager.getInstance().isRecording()) {
                        RecordManager.getInstance().notifyFinish();
                    }
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    if (RecordManager.getInstance().isRecording()) {
                        RecordManager.getInstance().notifyFinish();
                    }
                    break;
            }
        }
    }
}
