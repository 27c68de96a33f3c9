/*
 * A Handler-based timer: start() queues one empty message under this instance's id after a delay,
 * and handleMessage then calls the Condition. When the Condition returns true and repeating is
 * set, the same message is queued again after intervalMillis. cancel() removes pending messages
 * with the id, and isFinished() reports that none are queued.
 */
package com.dorvinia.lizhifm.sdk.platformtools;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * <pre>
 * Handler timer = new RepeatingTimer(new Condition() <!-- -->
 * 		@Override
 * 		public boolean check() {
 * 			if(true) {
 * 				// do something cool
 * 			}
 * 			return true;
 * 		}
 * 		}, true);
 * timer.start(1000);
 * </pre>
 * 
 */
public final class RepeatingTimer extends Handler {

	private final Condition checker;
	private static int nextIdCounter = 0;
	private int messageId;

	public boolean repeating;
	public long intervalMillis = 0;

	public RepeatingTimer(Looper loop, Condition checker, boolean repeating) {
		super(loop == null ? Looper.getMainLooper()
				: loop);
		this.checker = checker;
		allocateId();
		this.repeating = repeating;
	}

	public RepeatingTimer(Condition checker, boolean repeating) {
		super();
		this.checker = checker;
		allocateId();
		this.repeating = repeating;
	}

	/**
	 * Ids run from 1 to 8192 and then wrap: once the counter reaches 8192 it resets, so the next
	 * timer gets id 1.
	 */
	private void allocateId() {
		if (nextIdCounter >= 8192) {
			nextIdCounter = 0;
		}
		messageId = ++nextIdCounter;
	}

	public final void cancel() {
		removeMessages(messageId);
	}

	public final void start(long millis) {
		intervalMillis = millis;
		// Cancelling first means a restart leaves only one pending message.
		cancel();
		sendEmptyMessageDelayed(messageId, millis);
	}

	public final boolean isFinished() {
		return !hasMessages(messageId);
	}

	@Override
	protected final void finalize() {
		cancel();
	}

	@Override
	public final void handleMessage(Message msg) {
		if (msg.what == messageId) {
			// A null checker or a false result ends the chain.
			if (checker != null && checker.check()) {
				if (repeating) {
					sendEmptyMessageDelayed(messageId, intervalMillis);
				}
			}
		}
	}

}
