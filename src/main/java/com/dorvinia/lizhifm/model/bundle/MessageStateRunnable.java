package com.dorvinia.lizhifm.model.bundle;

import com.dorvinia.lizhifm.AppCore;

/**
 * Broadcasts "updateMessageState" with no payload.
 */
final class MessageStateRunnable implements Runnable {
    @Override
    public final void run() {
        AppCore.getNotificationCenter().onNotification("updateMessageState", null);
    }
}
