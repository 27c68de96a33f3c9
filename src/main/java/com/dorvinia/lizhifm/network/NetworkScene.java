package com.dorvinia.lizhifm.network;

/**
 * Base of every scene: a scene fills the request of its task in doScene() and hands the task on
 * with dispatch(); the reply comes back to onResult(), which tells callback when the scene ends.
 * NetSceneQueue sets the connection and the callback before it calls doScene().
 */
public abstract class NetworkScene implements AuthCallback {

	/**
	 * Told once when the scene ends.
	 */
	public NetworkListener2 callback;

	/**
	 * The connection of the queue that runs this scene.
	 */
	public NetworkResponse sceneContext;

	/**
	 * Id of the request in flight, -1 when none.
	 */
	public int netId = -1;

	/**
	 * Times the queue has started this scene again after a timeout.
	 */
	int retries;

	boolean cancelled;

	/**
	 * Fills the request and dispatches it; returns the request's id, or a negative value when
	 * nothing was sent.
	 */
	public abstract int doScene();

	public abstract int getOp();

	@Override
	public abstract void onResult(int netId, int errType, int errCode, String errMsg, NetPacket packet);

	public final int getCmdId() {
		return getOp();
	}

	public final int getType() {
		return getOp();
	}

	public final int getOpCode() {
		return getOp();
	}

	public final int getSceneType() {
		return getOp();
	}

	protected long getTimeout() {
		return 30 * 1000L;
	}

	protected int getMode() {
		return SceneMode.NORMAL;
	}

	protected int getMaxRetryTimes() {
		return 1;
	}

	protected boolean isNetworkRequired() {
		return true;
	}

	/**
	 * Sends task through the connection; its reply goes to callback.onResult.
	 */
	protected final int dispatch(NetPacket task, AuthCallback callback) {
		if (this.sceneContext == null || this.cancelled) {
			return -1;
		}
		this.netId = this.sceneContext.send(task, callback);
		return this.netId;
	}

	/**
	 * Drops the request in flight; its reply is not passed on.
	 */
	public void cancel() {
		this.cancelled = true;
		if (this.sceneContext != null && this.netId >= 0) {
			this.sceneContext.cancel(this.netId);
		}
		this.netId = -1;
	}
}
