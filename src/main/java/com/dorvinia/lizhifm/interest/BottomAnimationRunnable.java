/*
 * Slides the bottom layout of the activity reached through the exit runner back to translationY 0
 * over 800 ms, and hands cleanup to a BottomLayoutAnimListener when the slide ends.
 */
package com.dorvinia.lizhifm.interest;

import com.nineoldandroids.view.ViewPropertyAnimator;

final class BottomAnimationRunnable implements Runnable {
    final ExitAnimationRunnable exitRunner;

    BottomAnimationRunnable(ExitAnimationRunnable exitRunner) {
        this.exitRunner = exitRunner;
    }

    @Override
    public final void run() {
        BottomLayout layout = exitRunner.listener.activity.bottomLayout;
        ViewPropertyAnimator.animate(layout).translationY(0.0f).setDuration(800L).setListener(new BottomLayoutAnimListener(layout));
    }
}
