/*
 * Deferred task that broadcasts an "updateMessageState" notification with no payload.
 */
package com.dorvinia.lizhifm.model.bundle;

import com.dorvinia.lizhifm.LizhiCore;

final class MessageStateRunnable implements Runnable {
    @Override
    public final void run() {
        LizhiCore.getNotificationCenter().onNotification("updateMessageState", null);
    }
}
