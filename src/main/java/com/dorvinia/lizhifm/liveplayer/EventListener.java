/*
 * Callback taking the same event values as EventHandler.onEvent, without the binder plumbing.
 */
package com.dorvinia.lizhifm.liveplayer;

import android.os.Bundle;

public interface EventListener {
	void onEvent(int eventId, long liveId, String url, Bundle bundle);
}
