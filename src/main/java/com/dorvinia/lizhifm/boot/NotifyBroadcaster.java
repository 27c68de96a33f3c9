/*
 * Runnable that sends an explicit broadcast to NotifyReceiver through the app context, carrying
 * notify extras: option type 2, uin 0, response type 128, a null buffer and skey, and a from-event
 * flag set to true.
 */
package com.dorvinia.lizhifm.boot;

import android.content.Intent;

import com.dorvinia.lizhifm.AppContextHolder;

final class NotifyBroadcaster implements Runnable {
    @Override
    public final void run() {
        Intent intent = new Intent(AppContextHolder.getContext(), NotifyReceiver.class);
        intent.putExtra("notify_option_type", 2);
        intent.putExtra("notify_uin", 0);
        intent.putExtra("notify_respType", 128);
        intent.putExtra("notify_respBuf", (byte[]) null);
        intent.putExtra("notify_skey", (String)null);
        intent.putExtra("notify_from_event", true);
        AppContextHolder.getContext().sendBroadcast(intent);
    }
}
