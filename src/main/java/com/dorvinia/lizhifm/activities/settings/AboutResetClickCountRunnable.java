/*
 * Runnable that, when run, sets the about screen's shared clickCount field back to zero so
 * counting starts over.
 */
package com.dorvinia.lizhifm.activities.settings;

final class AboutResetClickCountRunnable
        implements Runnable {
    final AboutActivity aboutActivity;

    AboutResetClickCountRunnable(AboutActivity activity) {
        aboutActivity = activity;
    }

    @Override
    public final void run() {
        aboutActivity.clickCount = 0;
    }
}
