/*
 * Relays an analytics event to Analytics.postEvent through a started service. createIntent packs
 * an event id, a label, policy mode 1 and a marker flag into an Intent. onStartCommand reads them
 * back and posts the event only when that marker flag is present and true.
 */
package com.dorvinia.lizhifm.modelstat;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.analytics.agent.Analytics;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.IntentBuilder;

public class CobubEventService extends Service {

    /**
     * The marker flag lets onStartCommand skip intents not built here; a caller that wants another
     * policy must build its own intent.
     */
    public static Intent createIntent(Context context, String eventId, String label) {
        IntentBuilder intentBuilder = new IntentBuilder(context, CobubEventService.class);
        intentBuilder.putBoolean("type_for_cubob", true);
        intentBuilder.putString("event_id", eventId);
        intentBuilder.putString("label", label);
        intentBuilder.putInt("policy_mode", 1);
        return intentBuilder.intent;
    }


    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported, so the service can only be started with an intent.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (null != intent && intent.getBooleanExtra("type_for_cubob", false)) {
            String eventId = intent.getStringExtra("event_id");
            String label = intent.getStringExtra("label");
            // An intent without policy_mode yields policy 0 rather than the 1 that createIntent
            // sets.
            int policy = intent.getIntExtra("policy_mode", 0);
            Logger.debug("CobubEventService label = %s", label);
            Analytics.postEvent(this, eventId, label, policy);
        }
        return 0;
    }
}
