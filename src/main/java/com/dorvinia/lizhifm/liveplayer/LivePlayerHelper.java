/*
 * Client-side singleton for a live audio player that runs in LivePlayerService. It starts and
 * binds the service, forwards play, state and url calls through the LivePlayerInterface binder,
 * and stores play requests made without a binder in pendingCalls, which PlayerServiceConnection
 * replays after it connects. Each play call runs inside a TimeoutTask on a dedicated thread; if
 * that call does not return within five seconds, RestartStreamTask destroys the service and queues
 * the stream again.
 */
package com.dorvinia.lizhifm.liveplayer;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.RemoteException;

import com.dorvinia.lizhifm.liveplayer.services.LivePlayerService;
import com.dorvinia.lizhifm.sdk.platformtools.DeviceInfoUtils;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.NetworkUtils;
import com.dorvinia.lizhifm.util.ShowAlertDialogIntents;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LivePlayerHelper {
    public static LivePlayerHelper instance = null;

    private HandlerThread timeoutThread;
    public Handler timeoutHandler;
    public Handler mainHandler;

    private Context context;
    private ServiceConnection connection = null;

    public LivePlayerInterface service;
    /**
     * Deferred calls keyed by method name, with at most one entry per name;
     * PlayerServiceConnection replays the playStream entry after binding.
     */
    ArrayList<Map.Entry<String, ArrayList<Object>>> pendingCalls = new ArrayList<>();
    /**
     * Set when a bind is requested and cleared by either connection callback, so repeated play
     * requests start only one bind.
     */
    boolean isBinding;

    public List<StatusListener> listeners;

    private LivePlayerHelper(Context context) {
        this.listeners = new ArrayList<>();
        this.context = context;
        // Binds at once only if a ':live' process is already running; otherwise the bind waits for
        // a playStream call.
        if (DeviceInfoUtils.isProcessRunning(context, ":live")) {
            bindLiveService();
        }
        this.timeoutThread = new HandlerThread("LivePlayer TimeOut");
        this.timeoutThread.start();
        this.timeoutHandler = new Handler(timeoutThread.getLooper());
        // Created without a looper argument, so it posts to the looper of the thread that first
        // calls getInstance, and that thread must have one.
        this.mainHandler = new Handler();
    }

    /**
     * Double-checked creation under the class lock; only the first caller's context is kept.
     */
    public static LivePlayerHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (LivePlayerHelper.class) {
                if (instance == null) {
                    instance = new LivePlayerHelper(context);
                }
            }
        }
        return instance;
    }

    /**
     * Example: two playStream calls before binding leave one entry, and it holds only the second
     * call's arguments.
     */
    void cachePendingCall(String method, Object... obj) {
        ArrayList<Object> args = new ArrayList<>();
        for (Object s : obj) {
            args.add(s);
        }
        for (Map.Entry<String, ArrayList<Object>> entry : this.pendingCalls) {
            if (method.equals(entry.getKey())) {
                entry.setValue(args);
                return;
            }
        }
        this.pendingCalls.add(new AbstractMap.SimpleEntry<>(method, args));
    }

    /**
     * Calling startService before bindService keeps the service running after an unbind until
     * destroy calls stopService; each bind replaces connection with a new PlayerServiceConnection.
     */
    final void bindLiveService() {
        Logger.error("LivePlayer initLivePlayer mIsBinding = %s", this.isBinding);
        if (!this.isBinding) {
            this.isBinding = true;
            Intent intent = new Intent(this.context, LivePlayerService.class);
            intent.setPackage(this.context.getPackageName());
            this.context.startService(intent);
            this.connection = new PlayerServiceConnection(this);
            this.context.bindService(intent, this.connection, Context.BIND_AUTO_CREATE);
        }
    }

    /**
     * Returns 4 when no binder is held or the remote call throws.
     */
    public final int getStatus() {
        if (this.service != null) {
            try {
                return this.service.getState();
            } catch (RemoteException e) {
            }
        }
        return 4;
    }

    /**
     * Without a binder the request is cached and a bind is started. With a binder the play call is
     * posted to the timeout thread, and RestartStreamTask is the action that runs on the main
     * handler if the call takes over five seconds.
     */
    public final void playStream(long liveId, String url, boolean loop) {
        if (this.service == null) {
            cachePendingCall("playStream", liveId, url, loop);
            bindLiveService();
            return;
        }
        this.timeoutHandler.post(new PlayStreamTimeoutTask(this, this.mainHandler, new RestartStreamTask(this, liveId, url, loop), liveId, url, loop));
    }

    /**
     * No network shows alert type 4 with one button. A mobile connection shows alert type 3, with
     * liveId, url and loop in its data map. Any other connection plays at once. The modify flag is
     * only logged.
     */
    public final void playStreamChecked(long liveId, String url, boolean loop, boolean modify) {
        Logger.debug("LivePlayerHelper url=%s，retry=%s", url, Boolean.valueOf(modify));
        if (NetworkUtils.isNetworkConnected(this.context)) {
            if (NetworkUtils.isMobileConnected(this.context)) {
                HashMap<String, Object> data = new HashMap<>();
                data.put("liveId", liveId);
                data.put("url", url);
                data.put("loop", loop);
                this.context.startActivity(ShowAlertDialogIntents.createAlertIntent(this.context, 3, data, this.context.getString(R.string.live_network_alert_title), this.context.getString(R.string.live_network_alert_msg), this.context.getString(R.string.live_network_alert_continue_play), this.context.getString(R.string.live_network_alert_cancel)));
            } else {
                playStream(liveId, url, loop);
            }
        } else {
            this.context.startActivity(ShowAlertDialogIntents.createAlertIntent(this.context, 4, null, this.context.getString(R.string.live_network_failed_title), this.context.getString(R.string.live_network_failed_msg), this.context.getString(R.string.live_network_failed_know), ""));
        }
    }

    public final String getCurrentUrl() {
        if (this.service != null) {
            try {
                return this.service.getUrl();
            } catch (RemoteException e) {
            }
        }
        return "";
    }

    /**
     * An exception from unbinding is logged and stopService still runs; service and isBinding keep
     * their values.
     */
    public final void destroy() {
        Logger.error("LivePlayer destroyLivePlayerService");
        if (this.connection != null) {
            try {
                this.context.unbindService(this.connection);
            } catch (Exception e) {
                Logger.error(e);
            }
        }
        Intent intent = new Intent(this.context, LivePlayerService.class);
        intent.setPackage(this.context.getPackageName());
        this.context.stopService(intent);
    }

    public interface StatusListener {
        void onEvent(long liveId);
    }

    static abstract class TimeoutTask implements Runnable {
        long timeoutMillis;
        private Handler handler;
        private Runnable timeoutRunnable;

        public abstract void execute();

        public TimeoutTask(Handler handler, Runnable timeoutRunnable) {
            this.handler = handler;
            this.timeoutRunnable = new TimeoutRunnable(this, timeoutRunnable);
            this.timeoutMillis = 5000L;
        }

        @Override
        public void run() {
            // The timeout is armed before execute and removed after it, so it fires only when
            // execute has not returned within timeoutMillis (5000 by default), and it then runs on
            // the handler's thread while execute is still blocked.
            this.handler.postDelayed(this.timeoutRunnable, this.timeoutMillis);
            Logger.error("LivePlayerHelper %s post timeout runnable delay %s", this, this.timeoutMillis);
            execute();
            Logger.error("LivePlayerHelper %s process task finish", this);
            if (this.handler != null && this.timeoutRunnable != null) {
                this.handler.removeCallbacks(this.timeoutRunnable);
            }
        }
    }
}
