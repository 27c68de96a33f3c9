/*
 * Long-running service that owns the SessionService and registers itself in the NetworkHub
 * singleton as the device provider, so network changes forwarded there reach onChanged. onCreate
 * installs the providers, handler and alarm callback, creates or resets the session service, and
 * schedules a repeating 15-minute wake alarm. Session data arriving through onData is re-broadcast
 * to NotifyReceiver after a short delay. onStartCommand reads extras that either configure
 * connection closing or reopen the connection, and onDestroy reports, stops networking, cancels
 * alarms and kills the process.
 */
package com.dorvinia.lizhifm.boot;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;

import com.dorvinia.lizhifm.AppContextHolder;
import com.dorvinia.lizhifm.coreservices.Flag;
import com.dorvinia.lizhifm.coreservices.IBooleanListener;
import com.dorvinia.lizhifm.coreservices.IDataCallback;
import com.dorvinia.lizhifm.coreservices.NetworkHub;
import com.dorvinia.lizhifm.coreservices.NetStatusService;
import com.dorvinia.lizhifm.coreservices.SessionConfig;
import com.dorvinia.lizhifm.coreservices.SessionService;
import com.dorvinia.lizhifm.modelstat.ModelStats;
import com.dorvinia.lizhifm.sdk.platformtools.BumpTimer;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.sdk.platformtools.RepeatingTimer;
import com.dorvinia.lizhifm.shadowless.ShadowlessKick;
import com.dorvinia.lizhifm.util.WakeLockHelper;

public class CoreService extends Service implements IBooleanListener, IDataCallback {

    /**
     * The authentication service.
     */
    SessionService authService;

    /**
     * The model stats service
     */
    public ModelStats stats = new ModelStats();

    /**
     * The checking control service
     */
    public SessionConfig connectionState = new SessionConfig();

    /**
     * Periodically check the system state
     */
    public RepeatingTimer scheduler = new RepeatingTimer(new FrequencyLimitedChecker(this), false);

    /**
     * Data callback: forwards the response to NotifyReceiver
     */
    @Override
    public final void onData(int op, byte[] data) {
        // The extras carry the session's expiry and session values under the notify_uin and
        // notify_skey keys; authService must already have been set by onCreate.
        Intent intent = new Intent(this, NotifyReceiver.class);
        intent.putExtra("notify_option_type", 2);
        intent.putExtra("notify_uin", authService.account.expiry);
        intent.putExtra("notify_respType", op);
        intent.putExtra("notify_respBuf", data);
        intent.putExtra("notify_skey", authService.account.session);
        Logger.debug("notify broadcast:%s,op=%d", intent.getComponent(), op);

        // The hub handler was created in onCreate on this service's thread, so the broadcast is
        // sent 100 ms later on that thread rather than on the caller's.
        NetworkHub.getInstance().handler.postDelayed(new NotifyBroadcastTask(this, intent),
                100L);

    }

    /**
     * notify the service that network connection is online or offline
     * 
     * @see LZReceivers.ConnectionReceiver#onReceive(Context, Intent)
     */
    @Override
    public final void onChanged(boolean isOnline) {
        // Going online enables the session flag, sets account state 1, holds a wake lock for 14
        // seconds and starts the checker after 7 seconds; going offline only clears the flag and
        // sets state 0, leaving the scheduler running.
        if (isOnline) {
            Logger.info("[NETWORK CONNECTED]");
            NetworkHub.getInstance().sessionProvider.enabled = true;
            NetworkHub.getInstance().accountProvider.updateState(1);
            WakeLockHelper.acquirePowerWakeLockFor(14000L);
            Logger.info("checking ready, start in 7000ms");
            scheduler.start(7000L);
        } else {
            Logger.info("[NETWORK LOST]");
            NetworkHub.getInstance().sessionProvider.enabled = false;
            NetworkHub.getInstance().accountProvider.updateState(0);
        }
    }

    @Override
    public IBinder onBind(Intent arg0) {
        Logger.info("onBind~~~ threadID:%s", Thread.currentThread());
        // Clients bind to the session service's binder, not to this service; onCreate must have
        // run so authService is non-null.
        return authService.asBinder();
    }

    @Override
    public void onCreate() {
        Logger.debug("create CoreService Service this=%s", this.toString());
        BumpTimer.setCallback(new AlarmCallbackImpl(this));

        // Initialize the uniform singleton
        NetStatusService provider = new NetStatusService();
        // These singleton fields are filled before the session service is created;
        // ConnectionReceiver checks deviceProvider for null before forwarding network changes
        // here.
        NetworkHub.getInstance().accountProvider = provider;
        NetworkHub.getInstance().deviceProvider = this;
        NetworkHub.getInstance().sessionProvider = new Flag();
        NetworkHub.getInstance().requestStore = stats;
        NetworkHub.getInstance().handler = new Handler();

        // Start main auth service
        if (authService == null) {
            Logger.debug("autoAuth is null and new one");
            authService = new SessionService(super.getMainLooper());
        } else {
            Logger.debug("autoAuth is not null and reset");
            try {
                authService.resetConnection();
            } catch (RemoteException e) {
                Logger.error(e);
            }
        }
        authService.listener = this;

        // start keep awake agent
        final Context ctx = AppContextHolder.getAppContext();
        // Cancelling any earlier awaker first, with the same request code 0 and intent used below,
        // leaves a single repeating alarm scheduled.
        LZReceivers.AlarmReceiver.stopAwaker(ctx);
        Logger.debug("keep awake");
        AlarmManager am = (AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE);
        if (am == null) {
            Logger.debug("keep awake failed, null am");
        } else {
            // Create a wake up intent which will be received by
            // AlarmReceiver
            final Intent wakeup = new Intent(ctx, LZReceivers.AlarmReceiver.class);
            final PendingIntent sender =
                    PendingIntent.getBroadcast(ctx, 0, wakeup, PendingIntent.FLAG_CANCEL_CURRENT);
            // First fires 900000 ms (15 minutes) from now and repeats every 15 minutes, waking the
            // device; AlarmReceiver then ensures the service is running.
            am.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 900000L,
                    900000L, sender);
        }

        ConnectivityManager connManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo wifi = connManager.getActiveNetworkInfo();
        // The initial online state comes from the active network of any type; onChanged is not
        // called here, so no wake lock is taken and the scheduler is not started at creation.
        if (wifi == null || wifi.getState() != NetworkInfo.State.CONNECTED) {
            NetworkHub.getInstance().sessionProvider.enabled = false;
            NetworkHub.getInstance().accountProvider.updateState(0);
        } else {
            NetworkHub.getInstance().sessionProvider.enabled = true;
            NetworkHub.getInstance().accountProvider.updateState(1);
        }
    }

    @Override
    public void onDestroy() {
        Logger.info("onDestroy~~~ threadID:%s", Thread.currentThread());
        // The stats report goes out before teardown; once the alarms are cancelled the process is
        // killed, so nothing after killProcess runs.
        stats.report(10002, 0, null, null);
        super.onDestroy();
        Logger.info("[COMPLETE EXIT]");

        authService.autoAuthSender.stopNetwork();

        try {
            // stop receivers
            LZReceivers.AlarmReceiver.stopAwaker(getApplicationContext());
            LZReceivers.AlarmReceiver.stopBumper(getApplicationContext());
        } catch (Exception e) {

        }
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    @Override
    public void onRebind(Intent intent) {
        Logger.info("onRebind~~~ threadID:%s", Thread.currentThread());
        super.onRebind(intent);
    }

    @Override
    public void onStart(Intent intent, int startId) {
        Logger.info("onStart~~~threadID:%s", Thread.currentThread());
        super.onStart(intent, startId);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        Logger.info("onStartCommand~~~threadID:%s", Thread.currentThread());
        // Only intents carrying shadowless_kick=true are acted on; a null intent or any other
        // intent falls through to the default result.
        if (null == intent) {
            return super.onStartCommand(intent, flags, startId);
        }

        if (!intent.getBooleanExtra("shadowless_kick", false)) {
            return super.onStartCommand(intent, flags, startId);
        }

        // Missing extras default to 0 seconds and false.
        int closeConnSec = intent.getIntExtra("closeConnSec", 0);
        int delayStartSec = intent.getIntExtra("delayStartSec", 0);
        boolean closeConn = intent.getBooleanExtra("closeConnection", false);
        boolean isStillCloseConnByUserOp =
                intent.getBooleanExtra("isStillCloseConnByUserOp", false);

        // With closeConnection set, the two delays and the user-op flag go to setConfig; otherwise
        // the connection is reopened unless isStillCloseConnByUserOp is true. Example:
        // closeConnection=false with isStillCloseConnByUserOp=false calls openConnection.
        if (closeConn) {
            Logger.debug(ShadowlessKick.TAG + " CoreService onStartCommand closeConnSec=%s,delayStartSec=%s,isStillCloseConnByUserOp=%s",
                    closeConnSec, delayStartSec, isStillCloseConnByUserOp);
            try {
                if (authService != null) {
                    authService.setConfig(closeConnSec, delayStartSec, isStillCloseConnByUserOp);
                }
            } catch (RemoteException e) {
                Logger.error(e);
            }

        } else {
            try {
                if (!isStillCloseConnByUserOp) {
                    if (authService != null) {
                        authService.openConnection();
                    }
                }
            } catch (RemoteException e) {
                Logger.error(e);
            }
        }
        return super.onStartCommand(intent, flags, startId);

    }

    @Override
    public boolean onUnbind(Intent intent) {
        Logger.info("onUnbind~~~ threadID:%s", Thread.currentThread());
        return super.onUnbind(intent);
    }
}
