/*
 * Runnable that delivers one event, with the live id, url and extras captured at construction, to
 * each non-null listener in the owning EventDispatcher's list.
 */
package com.dorvinia.lizhifm.liveplayer;

import android.os.Bundle;

final class ListenerNotifier implements Runnable {
    final EventDispatcher owner;
    final int eventId;
    final long liveId;
    final String url;
    final Bundle extras;

    ListenerNotifier(EventDispatcher owner, int eventId, long liveId, String url, Bundle extras) {
        this.owner = owner;
        this.eventId = eventId;
        this.liveId = liveId;
        this.url = url;
        this.extras = extras;
    }

    @Override
    public final void run() {
        // With an empty list the event is dropped and no listener is called.
        if (owner.listeners.size() > 0) {
            for (EventListener listener : owner.listeners) {
                if (listener != null) {
                    listener.onEvent(eventId, liveId, url, extras);
                }
            }
        }
    }
}
