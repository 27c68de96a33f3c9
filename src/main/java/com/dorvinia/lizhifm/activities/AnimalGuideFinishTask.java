/*
 * Runnable that, when run, passes its stored guide activity to the activity's static finishGuide
 * method.
 */
package com.dorvinia.lizhifm.activities;

final class AnimalGuideFinishTask implements Runnable {
	final AnimalGuideActivity activity;

	AnimalGuideFinishTask(AnimalGuideActivity txt) {
		activity = txt;
	}

	@Override
	public final void run() {
		AnimalGuideActivity.finishGuide(activity);
	}
}
