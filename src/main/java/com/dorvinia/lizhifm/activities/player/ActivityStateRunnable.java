package com.dorvinia.lizhifm.activities.player;

/**
 * Runs the style switch once a newly added player fragment has had time to lay out.
 */
final class ActivityStateRunnable implements Runnable {
	final FMPlayerActivity activity;
	final boolean fastFragmentToVisible;

	ActivityStateRunnable(FMPlayerActivity activity, boolean fastFragmentToVisible) {
		this.activity = activity;
		this.fastFragmentToVisible = fastFragmentToVisible;
	}

	@Override
	public final void run() {
		activity.setPlayerAlpha(fastFragmentToVisible);
		activity.setShadowAlpha(fastFragmentToVisible);
	}
}
