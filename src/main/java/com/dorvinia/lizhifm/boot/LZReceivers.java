/*
 * Three broadcast receivers that keep the core service alive and feed it network changes.
 * AlarmReceiver handles two alarms told apart by request code and the Boot_Bump extra: the
 * repeating awaker that CoreService schedules with code 0, and a one-shot bumper with code 1 that
 * reschedules itself from BumpTimer. ConnectionReceiver forwards connectivity state to the
 * NetworkHub device provider, and BootReceiver posts restartAction ten seconds later; both kill
 * the process when the service cannot be ensured.
 */
package com.dorvinia.lizhifm.boot;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.dorvinia.lizhifm.LizhiApplicationDelegate;
import com.dorvinia.lizhifm.coreservices.NetworkHub;
import com.dorvinia.lizhifm.sdk.platformtools.BumpTimer;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

/**
 * system auto run handler service
 * 
 */
public final class LZReceivers {
    /**
     * The AlarmReceiver receives the intent fired by AlarmManager.
     */
    public static class AlarmReceiver extends BroadcastReceiver {
        /**
         * Takes the next interval from BumpTimer; above 600000 ms no alarm is set, and below 30000
         * ms it is raised to 30000. Example: 5000 becomes 30000, while 700000 schedules nothing.
         */
        public static void resetBumper(Context ctx) {
            long interval = BumpTimer.getNextInterval();
            Logger.info("bumper comes, next=%d", interval);

            final long minimumInternal = 30000L;
            final long maximumInternal = 600000L;

            if (interval > maximumInternal) {
                return;
            }

            if (interval < minimumInternal) {
                interval = minimumInternal;
            }
            Logger.info("reset bumper, interval=%d", interval);

            AlarmManager am = (AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE);
            if (am == null) {
                Logger.info("keep bumper failed, null am");
            } else {
                final Intent wakeup = new Intent(ctx, AlarmReceiver.class);
                wakeup.putExtra("Boot_Bump", true);
                // Request code 1 keeps this PendingIntent apart from the awaker's code 0,
                // FLAG_CANCEL_CURRENT replaces any pending bump, and the Boot_Bump extra tells
                // onReceive which alarm fired.
                final PendingIntent bump =
                        PendingIntent.getBroadcast(ctx, 1, wakeup,
                                PendingIntent.FLAG_CANCEL_CURRENT);
                am.set(AlarmManager.RTC_WAKEUP, interval + System.currentTimeMillis(), bump);
            }
        }

        public static void stopBumper(Context ctx) {
            final AlarmManager am = (AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE);

            if (am != null) {
                final Intent i = new Intent(ctx, AlarmReceiver.class);
                i.putExtra("Boot_Bump", true);
                // FLAG_NO_CREATE returns null when no bump is pending, and then nothing is
                // cancelled; the request code must match the 1 used in resetBumper.
                final PendingIntent bump =
                        PendingIntent.getBroadcast(ctx, 1, i,
                                PendingIntent.FLAG_NO_CREATE);
                if (bump != null) {
                    am.cancel(bump);
                    bump.cancel();
                }
            } else {
                Logger.error("stop bumper failed, null am");
            }
        }

        public static void stopAwaker(Context ctx) {
            Logger.info("stop awaker");
            final AlarmManager am = (AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE);

            if (am != null) {
                final Intent i = new Intent(ctx, AlarmReceiver.class);
                // The request code 0 and target component must match those CoreService used to
                // schedule the awaker, or the lookup returns null and nothing is cancelled.
                final PendingIntent sender =
                        PendingIntent.getBroadcast(ctx, 0, i,
                                PendingIntent.FLAG_NO_CREATE);
                if (sender != null) {
                    am.cancel(sender);
                    sender.cancel();
                }
            } else {
                Logger.error("keep awaker failed, null am");
            }
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            final boolean timetobump = intent.getBooleanExtra("Boot_Bump", false);
            
            Logger.info("[ALARM NOTIFICATION] bump:%s", timetobump);
            // A bump alarm schedules the next bump; the awaker alarm instead checks the service,
            // and if ensureServiceRunning returns false the awaker is cancelled.
            if (timetobump) {
                resetBumper(context);
            } else if (!ServiceLauncher.ensureServiceRunning(context, "alarm")) {
                stopAwaker(context);
            }
        }
    }

    /**
     * Receive connection revival notification
     * 
     */
    public static class ConnectionReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Logger.info("onReceive threadID: %d", Thread.currentThread().getId());
            // When the service cannot be ensured, the awaker is cancelled and this process is
            // killed, so the network handling below does not run.
            if (!ServiceLauncher.ensureServiceRunning(context, "connection")) {
                AlarmReceiver.stopAwaker(context);
                android.os.Process.killProcess(android.os.Process.myPid());
            }
            // deviceProvider is set in CoreService.onCreate; while it is null the change is
            // dropped.
            if (NetworkHub.getInstance().deviceProvider != null) {
                final ConnectivityManager mgr =
                        (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                final NetworkInfo info = mgr.getActiveNetworkInfo();

                if (info == null || info.getState() != NetworkInfo.State.CONNECTED) {
                    Logger.info("NetworkAvailable: false");

                    if (info != null) {
                        info.getTypeName();
                    }
                    if (info != null) {
                        info.getSubtypeName();
                    }

                    NetworkHub.getInstance().deviceProvider.onChanged(false);
                } else {
                    Logger.info("NetworkAvailable: true");
                    info.getTypeName();
                    info.getSubtypeName();
                    
                    NetworkHub.getInstance().deviceProvider.onChanged(true);
                }
            }
        }
    }

    public static class BootReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Logger.info("receive broadcast action = %s, pid=%d", intent.getAction(), android.os.Process.myPid());

            if (!ServiceLauncher.ensureServiceRunning(context, "auto")) {
                AlarmReceiver.stopAwaker(context);
                android.os.Process.killProcess(android.os.Process.myPid());
            } else {
                // Removing before posting keeps at most one pending restartAction, so repeated
                // broadcasts within ten seconds push it back instead of queuing several.
                LizhiApplicationDelegate.mainHandler.removeCallbacks(restartAction);
                LizhiApplicationDelegate.mainHandler.postDelayed(restartAction, 10000L);
            }
        }
    }
    
    /**
     * Shared by every BootReceiver instance, so removeCallbacks finds the same Runnable that was
     * posted before.
     */
    private static Runnable restartAction = new NotifyBroadcaster();
}
