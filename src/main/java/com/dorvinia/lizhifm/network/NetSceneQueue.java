/*
 * Keeps a list of waiting scenes and a list of running scenes, both guarded by the queue's own
 * monitor, plus a map of listeners per op with its own lock. send either parks a scene in waiting,
 * when there is no connection or the queue is paused, or runs it. To run a scene, run hands it the
 * connection and a SceneEnd callback, calls doScene, and posts a timeout check. The scene's end
 * comes back through SceneEnd to onSceneEnd, which drops the scene from running and posts
 * notifyEnd, so listeners run on the main thread. setConnection and resume replay waiting scenes
 * through send, and timeouts retry through send.
 */
package com.dorvinia.lizhifm.network;

import android.os.Handler;
import android.os.Looper;

import com.dorvinia.lizhifm.sdk.platformtools.BackgroundExecutor;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Runs scenes on the connection to the core service and tells the listeners registered for a
 * scene's op, on the main thread, when it ends. Scenes sent while there is no connection, or while
 * the queue is paused, wait until it is back.
 */
public final class NetSceneQueue {

	public static NetSceneQueue instance;

	/**
	 * This field is null until setConnection and again after reset(); send reads it to decide
	 * whether a scene must wait.
	 */
	public NetworkResponse connection;

	/**
	 * While true, scenes that need the network wait in the queue.
	 */
	public boolean paused;

	private final NetworkSettings settings;

	private final Handler handler = new Handler(Looper.getMainLooper());

	/**
	 * This map is guarded by its own lock rather than the queue's, so notifyEnd can copy a set on
	 * the main thread without taking the queue lock.
	 */
	private final Map<Integer, Set<NetworkListener2>> listeners = new HashMap<Integer, Set<NetworkListener2>>();

	/**
	 * A scene appears in this list at most once, because send checks contains before adding it.
	 */
	private final LinkedList<NetworkScene> waiting = new LinkedList<NetworkScene>();

	/**
	 * Holds scenes whose doScene has been called and that no end, timeout, cancel, stop or reset
	 * has removed yet.
	 */
	private final List<NetworkScene> running = new ArrayList<NetworkScene>();

	private BackgroundExecutor backEventHub;

	private boolean activeMode;

	private boolean backgroundMode;

	private boolean idleMode;

	public NetSceneQueue(NetworkSettings settings) {
		this.settings = settings;
	}

	public final void setBackEventHub(BackgroundExecutor eventHub) {
		this.backEventHub = eventHub;
	}

	public final synchronized void setConnection(NetworkResponse connection) {
		this.connection = connection;
		// The order matters: updateActive first pushes the active flag to the new connection, then
		// resume replays the waiting scenes through it. With a null connection, those scenes are
		// parked again.
		updateActive();
		resume();
	}

	public final void addListener(int op, NetworkListener2 listener) {
		synchronized (this.listeners) {
			Set<NetworkListener2> set = this.listeners.get(Integer.valueOf(op));
			if (set == null) {
				set = new HashSet<NetworkListener2>();
				this.listeners.put(Integer.valueOf(op), set);
			}
			set.add(listener);
		}
	}

	public final void removeListener(int op, NetworkListener2 listener) {
		synchronized (this.listeners) {
			Set<NetworkListener2> set = this.listeners.get(Integer.valueOf(op));
			if (set != null) {
				set.remove(listener);
			}
		}
	}

	public final void addSceneListener(int op, NetworkListener2 listener) {
		addListener(op, listener);
	}

	public final void addSceneEndListener(int op, NetworkListener2 listener) {
		addListener(op, listener);
	}

	public final void addNetSceneEndListener(int op, NetworkListener2 listener) {
		addListener(op, listener);
	}

	public final void register(int op, NetworkListener2 listener) {
		addListener(op, listener);
	}

	public final void removeSceneListener(int op, NetworkListener2 listener) {
		removeListener(op, listener);
	}

	public final void removeSceneEndListener(int op, NetworkListener2 listener) {
		removeListener(op, listener);
	}

	public final void removeNetSceneEndListener(int op, NetworkListener2 listener) {
		removeListener(op, listener);
	}

	public final void unregister(int op, NetworkListener2 listener) {
		removeListener(op, listener);
	}

	/**
	 * Runs scene now, or keeps it until there is a connection; false when it could not be sent.
	 */
	public final synchronized boolean send(NetworkScene scene) {
		if (scene == null) {
			return false;
		}
		// Only an ASYNC scene may be sent again while it still runs; a scene in any other mode is
		// refused with false.
		if (this.running.contains(scene) && scene.getMode() != SceneMode.ASYNC) {
			Logger.debug("NetSceneQueue scene op=%d already running", Integer.valueOf(scene.getOp()));
			return false;
		}
		// Clears the flag that an earlier cancel set, so dispatch will send again and the scene's
		// end will be reported.
		scene.cancelled = false;
		if (scene.isNetworkRequired() && (this.connection == null || this.paused)) {
			Logger.debug("NetSceneQueue no connection, scene op=%d waits", Integer.valueOf(scene.getOp()));
			// The first scene to wait for a missing connection has the core service bound.
			if (this.connection == null && this.waiting.isEmpty() && this.settings != null) {
				this.settings.onServiceLost();
			}
			if (!this.waiting.contains(scene)) {
				this.waiting.add(scene);
			}
			// Returns true because the scene is kept for later, even though nothing was sent yet.
			return true;
		}
		return run(scene);
	}

	public final boolean enqueue(NetworkScene scene) {
		return send(scene);
	}

	public final boolean doScene(NetworkScene scene) {
		return send(scene);
	}

	public final boolean add(NetworkScene scene) {
		return send(scene);
	}

	public final boolean addScene(NetworkScene scene) {
		return send(scene);
	}

	public final boolean sendScene(NetworkScene scene) {
		return send(scene);
	}

	private boolean run(final NetworkScene scene) {
		scene.sceneContext = this.connection;
		scene.callback = new SceneEnd(scene);
		this.running.add(scene);
		// Called with the queue lock held, since only send calls run. A scene that needs no
		// network stays running even if doScene returns a negative value.
		int ret = scene.doScene();
		// For example, a SendScene with no pending events returns -1 from doScene. It is removed
		// from running, its listeners get errType 3 with errCode -1, and send returns false.
		if (ret < 0 && scene.isNetworkRequired()) {
			Logger.debug("NetSceneQueue doScene failed, op=%d ret=%d", Integer.valueOf(scene.getOp()), Integer.valueOf(ret));
			this.running.remove(scene);
			notifyEnd(3, -1, "doScene failed", scene);
			return false;
		}
		// Takes a snapshot of the retry count. If the scene has been retried since, the check
		// finds a different count and does nothing.
		final int tries = scene.retries;
		this.handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				onTimeout(scene, tries);
			}
		}, Math.max(scene.getTimeout(), 0L));
		return true;
	}

	private synchronized void onTimeout(NetworkScene scene, int tries) {
		if (!this.running.contains(scene) || scene.retries != tries) {
			return;
		}
		scene.cancel();
		this.running.remove(scene);
		// With the default getMaxRetryTimes of 1, the check 0+1<1 is false, so a timeout is
		// reported as errType 2. With a maximum of 3, retries goes from 0 to 1 to 2, and then
		// 2+1<3 fails, which allows three attempts in all.
		if (scene.retries + 1 < scene.getMaxRetryTimes()) {
			scene.retries += 1;
			Logger.debug("NetSceneQueue timeout, op=%d retry %d", Integer.valueOf(scene.getOp()), Integer.valueOf(scene.retries));
			// send clears the cancelled flag that cancel() set just above, then runs the scene
			// again or parks it.
			send(scene);
			return;
		}
		Logger.debug("NetSceneQueue timeout, op=%d", Integer.valueOf(scene.getOp()));
		notifyEnd(2, -1, "timeout", scene);
	}

	public final synchronized void cancel(NetworkScene scene) {
		if (scene == null) {
			return;
		}
		// No listener is told about a cancel. Because the scene has left running, a late
		// onSceneEnd for it is dropped.
		this.waiting.remove(scene);
		if (this.running.remove(scene)) {
			scene.cancel();
		}
	}

	public final void cancelScene(NetworkScene scene) {
		cancel(scene);
	}

	/**
	 * Runs the scenes that waited for the connection.
	 */
	public final synchronized void resume() {
		if (this.paused) {
			return;
		}
		// The list is copied and then cleared, so send can add back scenes that still cannot run
		// without changing the list being looped over.
		List<NetworkScene> scenes = new ArrayList<NetworkScene>(this.waiting);
		this.waiting.clear();
		for (NetworkScene scene : scenes) {
			send(scene);
		}
	}

	/**
	 * Cancels every scene; with pause, the queue keeps later scenes until resume().
	 */
	public final synchronized void stop(boolean pause) {
		this.paused = pause;
		for (NetworkScene scene : new ArrayList<NetworkScene>(this.running)) {
			scene.cancel();
		}
		this.running.clear();
		this.waiting.clear();
		// Drops any pending timeout checks and any notifyEnd posts that have not run yet, so
		// listeners hear nothing about the cancelled scenes.
		this.handler.removeCallbacksAndMessages(null);
	}

	public final void stop() {
		stop(false);
	}

	/**
	 * The core service is gone: scenes in flight end with an error, and the connection is dropped
	 * until the service is bound again.
	 */
	public final synchronized void reset() {
		for (NetworkScene scene : new ArrayList<NetworkScene>(this.running)) {
			scene.cancel();
			// Unlike stop, reset tells each running scene's listeners with errType 3. Waiting
			// scenes are kept, and they stay parked until setConnection because connection becomes
			// null below.
			notifyEnd(3, -1, "core service lost", scene);
		}
		this.running.clear();
		this.connection = null;
	}

	/**
	 * Connects again; with no connection at all, has the core service bound again.
	 */
	public final void resetConnection(boolean force) {
		// Reads the field once into a local, because this method is not synchronized and reset()
		// may set the field to null between the check and the call.
		NetworkResponse conn = this.connection;
		if (conn == null) {
			if (this.settings != null) {
				this.settings.onServiceLost();
			}
			return;
		}
		// Without force, the queue reconnects only when no scene is running, because reconnect
		// drops the requests that are in flight.
		if (force || this.running.isEmpty()) {
			conn.reconnect();
		}
	}

	public final void setActiveMode(boolean active) {
		this.activeMode = active;
		updateActive();
	}

	public final void setBackgroundMode(boolean background) {
		this.backgroundMode = background;
		updateActive();
	}

	public final void setIdleMode(boolean idle) {
		this.idleMode = idle;
		updateActive();
	}

	private void updateActive() {
		// For example, activeMode true with idleMode true gives false, while backgroundMode true
		// alone gives true.
		boolean active = (this.activeMode && !this.idleMode) || this.backgroundMode;
		if (this.connection != null) {
			this.connection.setActive(active);
		}
		if (this.settings != null) {
			// keepProcess is also true while any scene is running; needRestart is always false
			// here.
			this.settings.onStateChanged(new CoreState(active || !this.running.isEmpty()), false);
		}
	}

	final void onSceneEnd(final int errType, final int errCode, final String errMsg, final NetworkScene scene) {
		synchronized (this) {
			// A scene that is no longer running, because it was cancelled, timed out, stopped or
			// reset, or that is flagged cancelled, ends silently here.
			if (!this.running.remove(scene) || scene.cancelled) {
				return;
			}
		}
		// Resets the retry count so the next send of this scene starts with a full retry budget.
		// Listeners are told outside the queue lock.
		scene.retries = 0;
		notifyEnd(errType, errCode, errMsg, scene);
	}

	private void notifyEnd(final int errType, final int errCode, final String errMsg, final NetworkScene scene) {
		// Posting to the main-looper handler makes every listener run on the main thread, after
		// the queue lock has been released.
		this.handler.post(new Runnable() {
			@Override
			public void run() {
				List<NetworkListener2> list;
				synchronized (NetSceneQueue.this.listeners) {
					Set<NetworkListener2> set = NetSceneQueue.this.listeners.get(Integer.valueOf(scene.getOp()));
					// Copies the set, so a listener can add or remove listeners during the loop
					// without a ConcurrentModificationException.
					list = set == null ? new ArrayList<NetworkListener2>() : new ArrayList<NetworkListener2>(set);
				}
				for (NetworkListener2 listener : list) {
					listener.onSceneEnd(errType, errCode, errMsg, scene);
				}
			}
		});
	}

	/**
	 * The callback the queue gives each scene it runs.
	 */
	private final class SceneEnd implements NetworkListener2 {
		private final NetworkScene scene;

		SceneEnd(NetworkScene scene) {
			this.scene = scene;
		}

		@Override
		public void onSceneEnd(int errType, int errCode, String errMsg, NetworkScene scene) {
			// Reports the scene this callback was built for, whatever scene argument the caller
			// passes.
			NetSceneQueue.this.onSceneEnd(errType, errCode, errMsg, this.scene);
		}
	}
}
