/*
 * Receives live-player events as an EventHandler binder stub, logs each one and re-posts it to the
 * main thread, where a ListenerNotifier gets this dispatcher and the event values.
 */
package com.dorvinia.lizhifm.liveplayer;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import java.util.ArrayList;
import java.util.List;

public class EventDispatcher extends EventHandler.EventHandlerStub {
	public List<EventListener> listeners = new ArrayList<EventListener>();
	
	private static EventDispatcher instance = null;
	
	private EventDispatcher() {
		
	}
	
	/**
	 * The second null check inside the lock keeps racing threads from creating two instances.
	 */
	public static EventDispatcher getInstance() {
		if (instance == null) { 
			synchronized (EventDispatcher.class) {
				if (instance == null) {
					instance = new EventDispatcher();
				}
			}
		}
		return instance;
	}
	
	private Handler mainHandler = new Handler(Looper.getMainLooper());

	@Override
	public void onEvent(int eventId, long liveId, String url, Bundle bundle) throws RemoteException {
		Logger.error("LivePlayerEventHandle fireEvent eventId = %s, liveId = %s", eventId, liveId);
		// Posting hands delivery to the main looper, whatever thread onEvent ran on.
		mainHandler.post(new ListenerNotifier(this, eventId, liveId, url, bundle));
	}
}
